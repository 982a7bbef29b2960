/*
 * Loads one house's detail and sets or clears a focus on that house, passing every outcome from
 * the model to the attached view. attachView must come first, since all three requests read model
 * and view. Each request shows loading in onSubscribe and hides it in doFinally, and its
 * disposable joins one shared CompositeDisposable. A body code of 200 is success; other codes and
 * stream errors go to the view as a message or a failed state.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.RHHouseBaseInfoContract;
import com.cloud.homeownership.ety.RentHouseDetailEty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the rental-house base info screen; destroyView disposes the requests still running
 * and clears both references, so any call after it dereferences null.
 */
public class RHHouseBaseInfoPresenter implements RHHouseBaseInfoContract.Presenter {
    RHHouseBaseInfoContract.Model model;
    RHHouseBaseInfoContract.View view;
    /**
     * clear in destroyView disposes what this holds but keeps the container usable for later
     * subscriptions.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(RHHouseBaseInfoContract.Model model, RHHouseBaseInfoContract.View view) {
        this.model=model;
        this.view=view;
    }

    @Override
    public void destroyView() {
        // This runs before the fields are nulled because disposing a running request fires its
        // doFinally, which calls view.hideLoading(); in the reverse order that call would meet a
        // null view.
        disposables.clear();
        this.model=null;
        this.view=null;
    }

    /**
     * Loads rental-house detail for the given house, agent and type, keeping the loading indicator
     * up from subscribe until doFinally.
     */
    public void getHouseDetail(String houseId, String agentId, String type) {
        model.getHouseDetail(houseId, agentId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(()->view.hideLoading())
                .subscribe(new Observer<BaseResponse<RentHouseDetailEty>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable here is the doFinally stage, so clearing it also triggers
                        // hideLoading.
                        disposables.add(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<RentHouseDetailEty> baseResponse) {
                        // On 200 the data object goes to the view unchecked; any other code shows
                        // only the body's message.
                        if(baseResponse.getCode()==200){
                            view.getHouseDetail(baseResponse.getData());
                        }else{
                            view.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's message may be null and is shown as is.
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike getHouseDetail, no subscribeOn or observeOn is set here, so threading depends only on
     * RxSchedulers.io_main.
     */
    public void focusHouse(String houseId, String type) {
        model.focusHouse(houseId, type)
                .compose(RxSchedulers.io_main())
                .doFinally(()->view.hideLoading())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if(baseResponse.getCode()==200){
                            // The data string is parsed as the focus id passed to the view; a null or
                            // non-numeric value throws NumberFormatException.
                            view.focussState(baseResponse.getMessage(), true, Integer.parseInt(baseResponse.getData()));
                        }else{
                            // A non-200 code reports failure with the server message and a focus
                            // id of 0.
                            view.focussState(baseResponse.getMessage(), false, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors take the same failure path, using the throwable's message.
                        view.focussState(e.getMessage(), false, 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Threading here also comes only from RxSchedulers.io_main, and loading is shown for the whole
     * request.
     */
    public void cancelFocusHouse(String focusId) {
        model.cancelFocusHouse(focusId)
                .compose(RxSchedulers.io_main())
                .doFinally(()->view.hideLoading())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if(baseResponse.getCode()==200){
                            // cancelFocussState takes the flag first and the message second, the
                            // reverse of focussState, so check the argument order when editing
                            // these calls.
                            view.cancelFocussState(true,baseResponse.getMessage());
                        }else{
                            view.cancelFocussState(false, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error counts as a failed cancel and carries the throwable's
                        // message.
                        view.cancelFocussState(false, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
