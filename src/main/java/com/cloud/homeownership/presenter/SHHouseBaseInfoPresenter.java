/*
 * Loads one house's base info and sets or clears a focus on it, passing each outcome from the
 * model to the attached view. attachView must be called first, because all three requests read
 * model and view. Every request shows loading when subscribed and hides it in doFinally, and its
 * disposable is kept in one shared CompositeDisposable. Responses with code 200 are success; other
 * codes and stream errors reach the view as a message or a failed state.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.SHHouseBaseInfoContract;
import com.cloud.homeownership.ety.HouseBaseInfoEty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the second-hand house base info screen; destroyView disposes the requests still
 * running and nulls both fields, so calls after it hit null.
 */
public class SHHouseBaseInfoPresenter implements SHHouseBaseInfoContract.Presenter {
    SHHouseBaseInfoContract.Model model;
    SHHouseBaseInfoContract.View view;
    /**
     * Still usable after destroyView, since clear disposes the held requests without closing the
     * container.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public void attachView(SHHouseBaseInfoContract.Model model, SHHouseBaseInfoContract.View view) {
        this.model=model;
        this.view=view;
    }

    @Override
    public void destroyView() {
        // This stays before the nulling: disposing a running request triggers doFinally and its
        // view.hideLoading(), which needs view still set.
        disposables.clear();
        this.model=null;
        this.view=null;
    }

    public void getHouseDetail(String houseId, String agentId, String type) {
        model.getHouseDetail(houseId, agentId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(()->view.hideLoading())
                .subscribe(new Observer<BaseResponse<HouseBaseInfoEty>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable here is the doFinally stage, so clearing it in
                        // destroyView also hides loading.
                        disposables.add(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<HouseBaseInfoEty> baseResponse) {
                        // On 200 the HouseBaseInfoEty goes to the view unchecked; any other code
                        // shows only the body's message.
                        if(baseResponse.getCode()==200){
                            view.getHouseDetail(baseResponse.getData());
                        }else{
                            view.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's message is shown as is and may be null.
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike getHouseDetail, only RxSchedulers.io_main sets threading here, with no subscribeOn or
     * observeOn.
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
                            // The data string is parsed as the focus id passed to the view; null or
                            // non-numeric data throws NumberFormatException.
                            view.focussState(baseResponse.getMessage(), true, Integer.parseInt(baseResponse.getData()));
                        }else{
                            // Failure carries the server message and a focus id of 0.
                            view.focussState(baseResponse.getMessage(), false, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error is reported like a non-200 code, with the throwable's
                        // message.
                        view.focussState(e.getMessage(), false, 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Threading again comes only from RxSchedulers.io_main, and loading covers the whole request.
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
                            // Here the flag comes before the message, the opposite of focussState,
                            // so keep the argument order when editing.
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
