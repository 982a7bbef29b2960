/*
 * Serves a house-type screen with two independent requests keyed by the same house-type id.
 * getHouseTypeShare fetches a Url and passes only its string on, and getModelDetail fetches a
 * HouseTypeEty. Both add their Disposable to one CompositeDisposable and show loading on
 * subscribe. Both route a non-200 code or an error to showMessage and hide loading in doFinally.
 */
package com.cloud.homeownership.presenter;

import android.util.Log;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.HouseTypeDetailContract;
import com.cloud.homeownership.ety.HouseTypeEty;
import com.cloud.homeownership.ety.Url;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HouseTypeDetailPresenter implements HouseTypeDetailContract.Presenter {
    HouseTypeDetailContract.View mRootView;
    HouseTypeDetailContract.Model model;
    /**
     * Shared by both requests, so one clear() in destroyView cancels whichever are still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(HouseTypeDetailContract.Model _model, HouseTypeDetailContract.View _mRootView) {
        this.model = _model;
        this.mRootView = _mRootView;
    }

    /**
     * Requires attachView first, because model and mRootView are used directly.
     */
    public void getHouseTypeShare(String houseTypeId) {
        model.getHouseTypeShare(houseTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new Observer<BaseResponse<Url>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<Url> baseResponse) {
                       if (baseResponse.getCode() == 200) {
                           // At code 200 the Url wrapper must be present, since getUrl() is called
                           // on getData() straight away; only the string reaches the view.
                           mRootView.getHouseTypeShare(baseResponse.getData().getUrl());
                       } else {
                           mRootView.showMessage(baseResponse.getMessage());
                       }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e("BasePresenter", "onComplete: ");
                    }
                });
    }

    /**
     * Same chain as getHouseTypeShare; if both run together, the first to finish calls hideLoading
     * while the other is still loading.
     */
    public void getModelDetail(String houseTypeId) {

        model.getModelDetail(houseTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new Observer<BaseResponse<HouseTypeEty>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<HouseTypeEty> houseTypeEtyBaseResponse) {
                        // A 200 code delivers the whole HouseTypeEty; any other code, say 404,
                        // shows the server message and leaves the view without data.
                        if (houseTypeEtyBaseResponse.getCode() == 200){
                            mRootView.getModelDetailSuccess(houseTypeEtyBaseResponse.getData());
                        } else {
                            mRootView.showMessage(houseTypeEtyBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void destroyView() {
        // Clearing runs each pending doFinally while mRootView is still assigned, so hideLoading
        // does not meet a null view.
        disposables.clear();
        model = null;
        mRootView = null;
    }
}
