/*
 * Fetches a building unit's floors and rooms and draws them as a grid on SeatTable1, with one row
 * per floor and one cell per room. initData reads the project, building and unit ids from the
 * intent and requests the list through HouseService, with a loading dialog around the call. A
 * code-200 response goes to getUnitListSuccess; other codes and errors are shown as a toast.
 * getUnitListSuccess sizes the grid, installs a SeatChecker, and fills in the row labels and cell
 * text. Tapping a room opens a ListingDialog, whose enter button calls back into
 * onEnterClickListener.
 */
package com.cloud.homeownership.views.activitys;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cloud.homeownership.R;
import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.ety.BuildDetailEty;
import com.cloud.homeownership.ui.dialog.ListingDialog;
import com.cloud.homeownership.ui.seattable.SeatTable1;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 房屋楼栋信息界面
 */
public class CommBuildDetailActivity extends BaseActivity implements ListingDialog.EnterClick {

    @BindView(R.id.mSeatTable)
    SeatTable1 seatTableView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_comm_build_detail;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitle(getIntent().getStringExtra("title"));
        RetrofitManager.getInstance()
                .getRetrofit().create(HouseService.class)
                .getUnitList(getIntent().getStringExtra("project_id"),
                        getIntent().getStringExtra("build_id"),
                        getIntent().getStringExtra("unit_id"), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(() -> hideLoading())
                .subscribe(new Observer<BaseResponse<List<BuildDetailEty>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog is shown here and closed in doFinally, so it goes away after
                        // a success, a non-200 reply or an error alike.
                        showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<BuildDetailEty>> response) {
                        // Only code 200 counts as success. Any other code shows the response
                        // message and draws nothing.
                        if (response.getCode() == 200) {
                            getUnitListSuccess(response.getData());
                        } else {
                            showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMessage(e.getMessage());
                        Log.e(TAG, "onError: ");
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onComplete: ");
                    }
                });
    }

    public void getUnitListSuccess(List<BuildDetailEty> buildDetailEntityList) {
        //获取手机属性
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Log.e("手机dpi====", metrics.densityDpi + "");
        // Screens at or below DENSITY_XHIGH (320 dpi) get a fixed 90 by 50 cell size; denser
        // screens skip this call.
        if (metrics.densityDpi <= DisplayMetrics.DENSITY_XHIGH) {
            seatTableView.setSeatSize(90, 50);
        }
        // The grid needs as many columns as the fullest floor has rooms, so floors with 3, 5 and 4
        // rooms give 5 columns. An empty list leaves this at 0.
        int maxRoomsPerFloor = 0;
        for (int i = 0; i < buildDetailEntityList.size(); i++) {
            if (buildDetailEntityList.get(i).getLIST().size() > maxRoomsPerFloor) {
                maxRoomsPerFloor = buildDetailEntityList.get(i).getLIST().size();
            }
        }

        seatTableView.setSeatChecker(new SeatTable1.SeatChecker() {

            @Override
            public boolean isValidSeat(int row, int column) {
                // Row and column index the response list directly. On a 5-column grid, a floor
                // with 3 rooms has valid cells only at columns 0 to 2, and the rest stay empty.
                if (column >= buildDetailEntityList.get(row).getLIST().size()) {
                    return false;
                }
                return true;
            }

            // No room is ever reported as sold or ordered here.
            @Override
            public boolean isSold(int row, int column) {

                return false;
            }

            @Override
            public void checked(int row, int column) {
                // The dialog gets the tapped room's bean and the "projectName" extra; onCreateView
                // and setUiBeforShow run before show.
                ListingDialog dialog = new ListingDialog(mContext,
                        buildDetailEntityList.get(row).getLIST().get(column),
                        getIntent().getStringExtra("projectName"));
                dialog.onCreateView();
                dialog.setUiBeforShow();
                dialog.setOnEnterClickListener(CommBuildDetailActivity.this);
                dialog.setCanceledOnTouchOutside(true);//外部点击取消
                dialog.setCancelable(true);

                //显示
                dialog.show();
            }

            @Override
            public boolean isOrder(int row, int column) {
                return false;
            }
        });
        //总楼层数，和每一层最多房屋数
        seatTableView.setData(buildDetailEntityList.size(), maxRoomsPerFloor);
        //设置每行前的分行号
        ArrayList<String> lineNumbers = new ArrayList<>();
        // Labels follow the response order, so a FLOORNUM of 12 gives "F12".
        for (int i = 0; i < buildDetailEntityList.size(); i++) {
            lineNumbers.add("F" + buildDetailEntityList.get(i).getFLOORNUM());
        }
        seatTableView.setLineNumbers(lineNumbers);

        // Builds one list of FJMC strings per floor, in the same row and column order the checker
        // uses, so each cell's text lines up with the bean opened on tap.
        ArrayList<ArrayList<String>> list = new ArrayList<>();

        for (int i = 0; i < buildDetailEntityList.size(); i++) {
            ArrayList<String> stringList = new ArrayList<>();
            for (int j = 0; j < buildDetailEntityList.get(i).getLIST().size(); j++) {
                stringList.add(buildDetailEntityList.get(i).getLIST().get(j).getFJMC());
            }
            list.add(stringList);
        }

        seatTableView.setText(list);
    }

    @Override
    public void showLoading() {
        LoadingUtils.createLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        LoadingUtils.closeDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(this).showShortToast(message);
    }

    @Override
    public void onEnterClickListener(BuildDetailEty.LISTBean listBean) {
        // The enter button of a ListingDialog only shows the room's DYMC value as a toast.
        showMessage(listBean.getDYMC());
    }

    /**
     * There is no model or presenter, because the request is built directly in initData.
     */
    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    protected void createPresenter() {
    }
}
