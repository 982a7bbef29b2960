/*
 * Loads a project's detail for a user and sets or clears a focus on it, passing each result from
 * mModel to mView. attachView has to precede any request, because every request reads both fields.
 * All subscriptions share one CompositeDisposable. Only the detail load shows and hides a loading
 * indicator; the two focus calls report only through their state callbacks. A body code of 200
 * marks success, and other codes or stream errors reach the view as messages or failed states.
 */
package com.cloud.homeownership.presenter;

import android.util.Log;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.RHProjectContract;
import com.cloud.homeownership.ety.ProjectEty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for a rental project's detail and follow state; destroyView disposes the requests still
 * running before it nulls the fields.
 */
public class RHProjectPresenter implements RHProjectContract.Presenter {

    private RHProjectContract.Model mModel;
    private RHProjectContract.View mView;
    /**
     * destroyView calls clear, not dispose, on this container, so it stays usable afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public void attachView(RHProjectContract.Model model, RHProjectContract.View view) {
        mModel = model;
        mView = view;
    }

    @Override
    public void destroyView() {
        // This must come before mView is nulled: disposing a running detail load fires its
        // doFinally, which calls mView.hideLoading().
        disposables.clear();
        mModel = null;
        mView = null;
    }
    /**
     * Fetches project detail for a user; the loading indicator spans subscribe to doFinally for
     * every outcome.
     */
    public void getRHPDetail(String userId,String projectId){
        mModel.getRHPDetail(userId,projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(()->mView.hideLoading())
                .subscribe(new Observer<BaseResponse<ProjectEty>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable passed in is the doFinally stage, so the clear in
                        // destroyView also hides loading.
                        disposables.add(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<ProjectEty> baseResponse) {
                        // For example, code 200 passes the ProjectEty to getRHPDetail, while code
                        // 500 shows the body's message and getRHPDetail on the view is not called.
                        if(baseResponse.getCode() == 200){
                            //请求成功
                            mView.getRHPDetail(baseResponse.getData());
                        }else{
                            //请求出错
                            mView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logged under the tag BasePresenter; a null message is logged and shown
                        // as null.
                        Log.e("BasePresenter", "onError: "+e.getMessage() );
                        mView.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The second argument is the project type and is passed straight to the model's
     * focusProject.
     */
    public void focusProject(String projectId, String type){
        mModel.focusProject(projectId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // There is no showLoading here, so the view gets no indicator for focus
                        // changes.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if(baseResponse.getCode()==200){
                            // The data string becomes the focus id, so "8" gives 8; null or
                            // non-numeric data throws NumberFormatException from onNext.
                            mView.focusProjectState(baseResponse.getMessage(), true, Integer.parseInt(baseResponse.getData()));
                        }else{
                            // Failure reports a focus id of 0 together with the server message.
                            mView.focusProjectState(baseResponse.getMessage(), false, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.focusProjectState(e.getMessage(), false, 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only a message and a flag reach the view; the response data is never read.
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
                            // Unlike focusProjectState, this callback takes no id, only the
                            // message and the flag.
                            mView.cancelFocusProjectState(baseResponse.getMessage(), true);
                        }else{
                            mView.cancelFocusProjectState(baseResponse.getMessage(), false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error counts as a failed cancel and carries the throwable's
                        // message.
                        mView.cancelFocusProjectState(e.getMessage(), false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
