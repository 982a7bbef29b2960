/*
 * Connects a project detail screen to its model: each public method subscribes to an observable
 * from mModel and passes the outcome to mRootView. attachView must run before any request, because
 * all three read both fields without a null check. Every subscription's disposable goes into one
 * shared CompositeDisposable, which destroyView clears. A body code of 200 counts as success; any
 * other code, and any stream error, reaches the view as a message or a failed state. Only the
 * detail load drives a loading indicator.
 */
package com.cloud.homeownership.presenter;

import android.util.Log;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.NhDetailContract;
import com.cloud.homeownership.ety.NewHouseDetailEty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NhDetailPresenter implements NhDetailContract.Presenter {
    NhDetailContract.Model mModel;
    NhDetailContract.View mRootView;
    /**
     * destroyView clears this container rather than disposing it, so it stays usable and a request
     * made afterwards is still tracked.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public void attachView(NhDetailContract.Model model, NhDetailContract.View rootView) {
        mModel = model;
        mRootView = rootView;
    }

    @Override
    public void destroyView() {
        // Disposing a detail load that is still running also fires its doFinally, so hideLoading
        // runs here; the model and view references are kept.
        disposables.clear();
    }

    /**
     * Loading spans onSubscribe to doFinally, which runs after onError, after onComplete or on
     * disposal, so the indicator is hidden however the request ends.
     */
    public void getNewHouseDetail(String userId, String projectId){
        mModel.getNewHouseDetail(userId, projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(()->mRootView.hideLoading())
                .subscribe(new Observer<BaseResponse<NewHouseDetailEty>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable received here is the doFinally stage, so clearing it
                        // later both stops delivery and hides loading.
                        disposables.add(d);
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<NewHouseDetailEty> baseResponse) {
                        // For example, code 200 passes the data object to the view as is, while
                        // code 500 shows only the body's message and the view's detail callback is
                        // never called.
                        if(baseResponse.getCode() == 200){
                            //请求成功
                            mRootView.getNewHouseDetail(baseResponse.getData());
                        }else{
                            //请求出错
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's message can be null, and then null reaches both the log
                        // line and the view.
                        Log.e("BasePresenter", "onError: "+e.getMessage() );
                        mRootView.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * No loading indicator is used here; the view learns the result only through
     * focusProjectState.
     */
    public void focusProject(String projectId, String type){
        mModel.focusProject(projectId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if(baseResponse.getCode()==200){
                            // The response data is parsed as the focus id, so "17" becomes 17;
                            // null or non-numeric data makes parseInt throw NumberFormatException
                            // inside onNext.
                            mRootView.focusProjectState(baseResponse.getMessage(), true, Integer.parseInt(baseResponse.getData()));
                        }else{
                            // Failure paths always pass 0 as the focus id so the view receives the
                            // same three arguments in every case.
                            mRootView.focusProjectState(baseResponse.getMessage(), false, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.focusProjectState(e.getMessage(), false, 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only a message and a success flag reach the view; unlike focusProject, any data in the
     * response is ignored.
     */
    public void cancelFocusProject(String subId){
        mModel.cancelFocusProject(subId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if(baseResponse.getCode()==200){
                            mRootView.cancelFocusProjectState(baseResponse.getMessage(), true);
                        }else{
                            mRootView.cancelFocusProjectState(baseResponse.getMessage(), false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error takes the same failure path as a non-200 code, carrying
                        // the throwable's message.
                        mRootView.cancelFocusProjectState(e.getMessage(), false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
