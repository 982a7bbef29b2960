/*
 * Shows analysis texts for one house, fetched by house_id and type in a single request when the
 * data is initialised. A type of "1" keeps the layout's section titles and fills the first two
 * sections from the core-selling and decoration fields. Any other type renames those titles and
 * fills them from the description and advantage fields. A loading dialog opens when the request
 * subscribes and closes however it ends. A response with a code other than 200, or an error, is
 * shown as a toast. Each empty field shows a fixed placeholder text.
 */
package com.cloud.homeownership.views.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.cloud.homeownership.R;
import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.base.BaseFragment;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.ety.HouseAnalyseEty;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 二手房分析
 */

public class SHHouseAnalysisFrg extends BaseFragment {

    @BindView(R.id.tv1)
    TextView fetchTitle;
    @BindView(R.id.anlysis_fetch)
    TextView anlysisFetch;
    @BindView(R.id.tv2)
    TextView decorationTitle;
    @BindView(R.id.anlysis_decoration)
    TextView anlysisDecoration;
    @BindView(R.id.anlysis_sell_point)
    TextView anlysisSellPoint;
    @BindView(R.id.anlysis_other)
    TextView anlysisOther;
    @BindView(R.id.anlysis_advantage)
    TextView anlysisAdvantage;
    @BindView(R.id.anlysis_rim)
    TextView anlysisRim;
    @BindView(R.id.anlysis_crowd)
    TextView anlysisCrowd;
    @BindView(R.id.anlysis_increase)
    TextView anlysisIncrease;
    /**
     * Both values come from the fragment arguments in onCreate; type selects which fields and
     * titles are shown.
     */
    String type, house_id;

    public static SHHouseAnalysisFrg newInstance(String house_id, String type) {
        SHHouseAnalysisFrg fragment = new SHHouseAnalysisFrg();

        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("house_id", house_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments from newInstance; getArguments() would be null otherwise and these
        // reads would throw.
        house_id = getArguments().getString("house_id");
        type = getArguments().getString("type");
    }

    @Override
    protected View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_shhouse_analysis, container, false);
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected BaseModel createModel() {
        // Neither a model nor a presenter is used; initData sends the request itself through the
        // Retrofit service.
        return null;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Titles are changed before the request, so they are correct even if the request fails.
        if (!type.equals("1")) {
            fetchTitle.setText("房源描述");
            decorationTitle.setText("房源优势");
        }
        // The request runs on an IO thread and delivers its result on the main thread, where the
        // views are updated.
        RetrofitManager.getInstance().getRetrofit().create(HouseService.class)
                .getHouseAnalyse(house_id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so the dialog opened in
                    // onSubscribe is closed on every path.
                    hideLoading();
                })
                .subscribe(new Observer<BaseResponse<HouseAnalyseEty>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<HouseAnalyseEty> response) {
                        // Only code 200 counts as success. Other codes show the server's message
                        // and leave the views unchanged.
                        if (response.getCode() == 200) {
                            getHouseAnalyseSuccess(response.getData());
                        } else {
                            showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures reach here and show the throwable's message
                        // as a toast.
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onComplete: ");
                    }
                });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        LoadingUtils.createLoadingDialog(mContext);
    }

    @Override
    public void hideLoading() {
        LoadingUtils.closeDialog();
    }


    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(mContext).showShortToast(message);
    }

    @Override
    public void onNetChange(boolean netState) {

    }

    /**
     * TextUtils.isEmpty is true for both null and "", so each field falls back to the placeholder
     * in either case.
     */
    public void getHouseAnalyseSuccess(HouseAnalyseEty etys) {
        // Must match the title check in initData so each title sits over the field that belongs to
        // it.
        if (type.equals("1")) {
            anlysisFetch.setText(TextUtils.isEmpty(etys.getCore_selling()) ? "暂无数据" : etys.getCore_selling());
            anlysisDecoration.setText(TextUtils.isEmpty(etys.getDecoration_standard()) ? "暂无数据" : etys.getDecoration_standard());

        } else {
            anlysisFetch.setText(TextUtils.isEmpty(etys.getDescribe()) ? "暂无数据" : etys.getDescribe());
            anlysisDecoration.setText(TextUtils.isEmpty(etys.getAdvantage()) ? "暂无数据" : etys.getAdvantage());

        }
        // The remaining sections are filled the same way for both types.
        anlysisSellPoint.setText(TextUtils.isEmpty(etys.getSell_point()) ? "暂无数据" : etys.getSell_point());
        anlysisOther.setText(TextUtils.isEmpty(etys.getSell_point()) ? "暂无数据" : etys.getSell_point());
        anlysisAdvantage.setText(TextUtils.isEmpty(etys.getProject_advantage()) ? "暂无数据" : etys.getProject_advantage());
        anlysisRim.setText(TextUtils.isEmpty(etys.getRim()) ? "暂无数据" : etys.getRim());
        anlysisCrowd.setText(TextUtils.isEmpty(etys.getFetch()) ? "暂无数据" : etys.getFetch());
        anlysisIncrease.setText(TextUtils.isEmpty(etys.getIncrease_value()) ? "暂无数据" : etys.getIncrease_value());

    }
}
