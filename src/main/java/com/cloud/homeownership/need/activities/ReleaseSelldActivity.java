/*
 * Collects a sale need: the user picks a city and then a district from server lists, types a
 * project name that is matched against the projects of that city and district, fills address,
 * building, price and remark fields, and submits. initData reads the property type from the intent
 * and starts the city fetch. Picking a district fetches the project list, and the text watcher on
 * the project field reads that list to show matches in a popup. cityCode, districtCode, project_id
 * and projectListEtyList are shared between the pickers, the popup, the network callbacks and
 * submit, and getOpenDisteict refuses to run before a city is chosen.
 */
package com.cloud.homeownership.need.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.homeownership.R;
import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.MyBaseAdapter;
import com.cloud.homeownership.base.ViewHolder;
import com.cloud.homeownership.need.ety.OpenCityBean;
import com.cloud.homeownership.need.ety.OpenDistrictBean;
import com.cloud.homeownership.need.ety.ProjectListEty;
import com.cloud.homeownership.need.service.NeedService;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.PickerViewUtils;
import com.cloud.homeownership.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.OptionPicker;

/**
 * 描述：发布需求-出售
 */
public class ReleaseSelldActivity extends BaseActivity {

    /**
     * Filled by the view binding during setup and cleared on unbind, so these fields are only
     * usable in between.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Code of the chosen city; null until the city picker returns, and read by the district and
     * project requests and by submit.
     */
    private String cityCode;
    /**
     * Code of the chosen district; null until picked or after the city changes, and "0" when the
     * extra entry appended in getOpenDisteict is chosen.
     */
    private String districtCode;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_district)
    TextView tv_district;
    @BindView(R.id.et_adress)
    EditText et_adress;
    @BindView(R.id.et_project)
    EditText et_project;
    @BindView(R.id.et_build)
    EditText et_build;

    /**
     * The two price fields are sent, trimmed, as the two consecutive price arguments of addSell in
     * this order, with no check here on their content.
     */
    @BindView(R.id.et_total_price1)
    EditText et_total_price1;
    @BindView(R.id.et_total_price2)
    EditText et_total_price2;
    @BindView(R.id.et_mark)
    EditText et_mark;


    /**
     * Created empty in initData before the fetch starts and refilled in place on success; if the
     * fetch fails or the server answers non-200 it stays empty.
     */
    List<OpenCityBean> openCityData;

    /**
     * Stays 0 when the typeName extra matches none of the three names below.
     */
    private int property_type;//房地产类型 1:住宅,2:商铺 , 3:写字楼
    /**
     * Id of the project picked from the popup; any edit to the project field resets it to null, so
     * submit sends null with the typed name unless the popup set it.
     */
    private String project_id;
    /**
     * Projects for the current city and district; null until getProjectList succeeds and reset to
     * null when another city is chosen.
     */
    List<ProjectListEty> projectListEtyList;
    /**
     * Created on the first matching keystroke and reused; its adapter is replaced on every edit.
     */
    private ListPopupWindow listPopupWindow;

    @Override
    protected BaseModel createModel() {
        // Returning null means this screen has no model; all requests are made directly below.
        return null;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int initView() {
        return R.layout.activity_release_sell_need;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        setTitle("发布需求");
        // The same extra sets the header and picks property_type just below.
        tv_title.setText(getIntent().getStringExtra("typeName"));

        String typeName = getIntent().getStringExtra("typeName");
        // Maps the intent's type name to property_type; for example "商铺" gives 2.
        if (typeName.equals("住宅")) {
            property_type = 1;
        } else if (typeName.equals("商铺")) {
            property_type = 2;
        } else if (typeName.equals("写字楼")) {
            property_type = 3;
        }
        // Must exist before getOpenCity runs, because its success callback clears and fills this
        // list rather than replacing it.
        openCityData = new ArrayList<>();
        getOpenCity();
        et_project.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Closes the popup from the previous keystroke so it is rebuilt from the new text
                // below.
                if (listPopupWindow != null && listPopupWindow.isShowing()) {
                    listPopupWindow.dismiss();
                }
                project_id = null;

                // No suggestions appear until getProjectList has delivered a non-empty list.
                if (projectListEtyList != null && projectListEtyList.size() != 0) {
                    if (s != null) {
                        List<ProjectListEty> dataList = new ArrayList<>();
                        for (ProjectListEty ety : projectListEtyList) {
                            // Case-sensitive substring match; an empty field matches every
                            // project, because any name contains the empty string.
                            if (ety.getProject_name().contains(s.toString())) {
                                dataList.add(ety);
                            }
                        }
                        if (listPopupWindow == null) {
                            listPopupWindow = new ListPopupWindow(ReleaseSelldActivity.this);
                        }
                        // A fresh adapter over the filtered list each time; the click listener
                        // captures the same dataList, so a clicked position indexes exactly the
                        // rows shown. With no matches the popup is still shown, with no rows.
                        listPopupWindow.setAdapter(new MyBaseAdapter<ProjectListEty>(ReleaseSelldActivity.this, dataList, android.R.layout.simple_list_item_1) {
                            @Override
                            public void convert(ViewHolder holder, ProjectListEty projectListEty) {
                                holder.setText(android.R.id.text1, projectListEty.getProject_name());
                            }
                        });
                        listPopupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
                        listPopupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
                        listPopupWindow.setAnchorView(et_project);
                        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // setText runs this watcher again, which clears project_id and
                                // rebuilds the popup, so the id must be assigned after setText and
                                // the popup dismissed last, or the pick is lost.
                                et_project.setText(dataList.get(position).getProject_name());
                                project_id = dataList.get(position).getProject_id();
                                listPopupWindow.dismiss();
                            }
                        });
                        listPopupWindow.show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.tv_city, R.id.tv_district, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                // openCityData is created in initData, so after setup a failed fetch shows here as
                // an empty picker rather than this message.
                if (openCityData == null) {
                    ToastUtils.getInstance(this).showShortToast("获取城市列表失败");
                    return;
                }
                PickerViewUtils.conditionalSelector(this, openCityData, "选择城市", new OptionPicker.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelect(OptionPicker picker, int[] selectedPositions, OptionDataSet[] items) {
                        // items[0] is the chosen city; the cast holds because the picker was fed
                        // openCityData.
                        tv_city.setText(items[0].getValue());
                        // Another city drops the district, the project list and the picked project
                        // of the earlier one, so a district of the new city is asked for again.
                        if (!((OpenCityBean) items[0]).getCity_code().equals(cityCode)) {
                            districtCode = null;
                            tv_district.setText(null);
                            projectListEtyList = null;
                            project_id = null;
                        }
                        // Saved after the comparison so it is tested against the previous code; on
                        // the first pick cityCode is null, equals returns false, and the reset
                        // runs on fields that are still empty.
                        cityCode = ((OpenCityBean) items[0]).getCity_code();
                    }
                });


                break;
            case R.id.tv_district:
                // Opens the district picker only once a city is chosen; otherwise a toast asks for
                // the city.
                getOpenDisteict();
                break;
            case R.id.btn_submit:
                submit();
                break;
            default:
        }
    }

    /**
     * Requires a city, a district and a non-empty project name; address, building, prices and
     * remark may be empty and are sent as trimmed text.
     */
    private void submit() {
        if (cityCode != null && districtCode != null) {
            if (TextUtils.isEmpty(et_project.getText().toString().trim())) {
                ToastUtils.getInstance(this).showShortToast("请输入项目名称");
                return;
            }
            // Opened before the request and closed by doFinally below, whether the call succeeds
            // or fails.
            LoadingUtils.createLoadingDialog(this);
            RetrofitManager.getInstance()
                .getRetrofit()
                .create(NeedService.class)
                .addSell(
                    cityCode,
                    districtCode,
                    et_adress.getText().toString().trim(),
                    1,
                    property_type,
                    et_total_price1.getText().toString().trim(),
                    et_total_price2.getText().toString().trim(),
                    "0",
                    et_build.getText().toString().trim(),
                    et_project.getText().toString().trim(),
                    project_id,
                    null,
                    et_mark.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(() -> LoadingUtils.closeDialog())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // On 200 the screen closes and a broadcast with action ACTION_NEED_REFRESH
                        // goes out to any registered receiver; the server message is shown as a
                        // toast in both cases.
                        if (response.getCode() == 200) {
                            finish();
                            sendBroadcast(new Intent("ACTION_NEED_REFRESH"));
                        }
                        ToastUtils.getInstance(ReleaseSelldActivity.this).showShortToast(response.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        } else {
            ToastUtils.getInstance(this).showShortToast("请选择所属区域");
        }

    }


    /**
     * The loading dialog is opened in onSubscribe and closed by doFinally when the request ends
     * either way.
     */
    private void getOpenCity() {
        RetrofitManager.getInstance()
            .getRetrofit()
            .create(NeedService.class)
            .getOpenCityList()
            .subscribeOn(Schedulers.io())
            .doFinally(() -> LoadingUtils.closeDialog())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResponse<List<OpenCityBean>>>() {

                @Override
                public void onSubscribe(Disposable d) {
                    LoadingUtils.createLoadingDialog(ReleaseSelldActivity.this);
                }

                @Override
                public void onNext(BaseResponse<List<OpenCityBean>> response) {
                    if (response.getCode() == 200) {
                        // Clearing and refilling keeps the same list object that initData created.
                        openCityData.clear();
                        openCityData.addAll(response.getData());
                    } else {
                        ToastUtils.getInstance(ReleaseSelldActivity.this).showShortToast(response.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
    }

    private void getOpenDisteict() {
        if (cityCode == null) {
            ToastUtils.getInstance(this).showShortToast("请先选择城市");
        } else {
            RetrofitManager.getInstance()
                .getRetrofit()
                .create(NeedService.class)
                .getOpenDistrict(cityCode)
                .subscribeOn(Schedulers.io())
                .doFinally(() -> LoadingUtils.closeDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<OpenDistrictBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LoadingUtils.createLoadingDialog(ReleaseSelldActivity.this);
                    }

                    @Override
                    public void onNext(BaseResponse<List<OpenDistrictBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            // Appends an entry named "不限" with code "0" at the end of the returned
                            // list; the picker gets this same list, so it is the last option.
                            listBaseResponse.getData().add(new OpenDistrictBean("不限", "0"));
                            PickerViewUtils.conditionalSelector(ReleaseSelldActivity.this, listBaseResponse.getData(), "选择区域", new OptionPicker.OnOptionSelectListener() {
                                @Override
                                public void onOptionSelect(OptionPicker picker, int[] selectedPositions, OptionDataSet[] items) {
                                    tv_district.setText(items[0].getValue());
                                    // selectedPositions[0] indexes the same list the picker
                                    // showed, including the appended entry, so the name and code
                                    // always come from one row.
                                    districtCode = listBaseResponse.getData().get(selectedPositions[0]).getCode();

                                    // Every district pick fetches projects again; the previous
                                    // list stays in use until the new one arrives.
                                    getProjectList();
                                }
                            });
                        } else {
                            ToastUtils.getInstance(ReleaseSelldActivity.this).showShortToast(listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        }

    }

    /**
     * Loads the projects for the current city and district without showing a dialog; on a 200
     * answer it replaces projectListEtyList, which the text watcher reads on the next edit of the
     * project field.
     */
    private void getProjectList() {
        RetrofitManager.getInstance()
            .getRetrofit()
            .create(NeedService.class)
            .getProjectList(cityCode, districtCode)
            .subscribeOn(Schedulers.io())
            .doFinally(() -> LoadingUtils.closeDialog())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResponse<List<ProjectListEty>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(BaseResponse<List<ProjectListEty>> response) {
                    if (response.getCode() == 200) {
                        // A non-200 answer leaves the previous list in place.
                        projectListEtyList = response.getData();
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
    }


}
