/*
 * Shows a house analysis screen. The factory stores a house id and a type string in the arguments,
 * and onCreate copies them into fields. initData then requests the analysis for that id and type
 * through HouseService and fills the bound text views from the result. The type picks between two
 * field sets: "1" shows core selling points and decoration standard under the layout's own
 * headings, while any other value replaces the two top headings and shows description and
 * advantage instead. A loading dialog opens on subscription and closes when the request completes,
 * fails or is disposed.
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

//房源分析；
public class RHHouseAnalysisFrg extends BaseFragment {

    /**
     * These view fields stay null until RHHouseAnalysisFrg_ViewBinding assigns them from the
     * inflated layout, and they are set back to null on unbind.
     */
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
     * Both values are read from the arguments in onCreate and must be set before initData uses
     * them for the headings and the request.
     */
    String house_id;
    String type;

    /**
     * The values go into the arguments Bundle rather than constructor parameters so that they are
     * still there when the system recreates the fragment.
     */
    public static RHHouseAnalysisFrg newInstance(String houseId, String type) {
        RHHouseAnalysisFrg rhHouseAnalysisFrg = new RHHouseAnalysisFrg();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("house_id", houseId);
        rhHouseAnalysisFrg.setArguments(bundle);
        return rhHouseAnalysisFrg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        house_id = getArguments().getString("house_id");
        type = getArguments().getString("type");
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onNetChange(boolean netWorkState) {

    }

    /**
     * No model or presenter is used, because initData makes the request directly.
     */
    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_rhhouse_analysis, container, false);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Only the two top headings depend on type, and every other heading stays as the layout
        // defines it.
        if (!type.equals("1")) {
            fetchTitle.setText("房源描述");
            decorationTitle.setText("房源优势");
        }
        // Loading is shown in onSubscribe and hidden by doFinally, which runs after onComplete or
        // onError and also on disposal, so the dialog does not stay open when the request fails.
        RetrofitManager.getInstance().getRetrofit().create(HouseService.class)
                .getHouseAnalyse(house_id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(this::hideLoading)
                .subscribe(new Observer<BaseResponse<HouseAnalyseEty>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<HouseAnalyseEty> houseAnalyseEtyBaseResponse) {
                        // A server reply with a code other than 200 still arrives in onNext, and
                        // it only shows the server message, leaving the views unchanged.
                        if (houseAnalyseEtyBaseResponse.getCode() == 200) {
                            getHouseAnalyseSuccess(houseAnalyseEtyBaseResponse.getData());
                        } else showMessage(houseAnalyseEtyBaseResponse.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures land here and show the exception message.
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onComplete: ");
                    }
                });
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

    /**
     * Each view falls back to the placeholder text when its value is null or empty, since
     * TextUtils.isEmpty treats both the same. For example, with type "1" and an empty core selling
     * value, anlysisFetch shows the placeholder while anlysisDecoration still shows the decoration
     * standard.
     */
    public void getHouseAnalyseSuccess(HouseAnalyseEty etyData) {
        if (type.equals("1")) {
            anlysisFetch.setText(TextUtils.isEmpty(etyData.getCore_selling()) ? "暂无数据" : etyData.getCore_selling());
            anlysisDecoration.setText(TextUtils.isEmpty(etyData.getDecoration_standard()) ? "暂无数据" : etyData.getDecoration_standard());
        } else {
            anlysisFetch.setText(TextUtils.isEmpty(etyData.getDescribe()) ? "暂无数据" : etyData.getDescribe());
            anlysisDecoration.setText(TextUtils.isEmpty(etyData.getAdvantage()) ? "暂无数据" : etyData.getAdvantage());
        }
        // From here on, the views are filled the same way for every type.
        anlysisSellPoint.setText(TextUtils.isEmpty(etyData.getSell_point()) ? "暂无数据" : etyData.getSell_point());
        anlysisOther.setText(TextUtils.isEmpty(etyData.getSell_point()) ? "暂无数据" : etyData.getSell_point());
        anlysisAdvantage.setText(TextUtils.isEmpty(etyData.getProject_advantage()) ? "暂无数据" : etyData.getProject_advantage());
        anlysisRim.setText(TextUtils.isEmpty(etyData.getRim()) ? "暂无数据" : etyData.getRim());
        anlysisCrowd.setText(TextUtils.isEmpty(etyData.getFetch()) ? "暂无数据" : etyData.getFetch());
        anlysisIncrease.setText(TextUtils.isEmpty(etyData.getIncrease_value()) ? "暂无数据" : etyData.getIncrease_value());
    }
}
