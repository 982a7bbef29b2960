/*
 * Fetches two lists for one project id and reports each to its own success or fail callback on the
 * view: new-house buildings through getNewbuild and building entities through getBuildList. Both
 * methods follow the same chain. The model's Observable is subscribed, its Disposable is kept in a
 * shared CompositeDisposable, loading is shown on subscribe and hidden in doFinally. The two
 * requests are independent and may run at the same time, sharing one loading indicator on the
 * view.
 */
package com.cloud.homeownership.presenter;

import android.util.Log;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.BuildInfoContract;
import com.cloud.homeownership.ety.BuildEntity;
import com.cloud.homeownership.ety.NewHouseBuild;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Same request pattern as the other presenters. Errors are logged and passed to the view's fail
 * callback.
 */
public class BuildInfoPresenter implements BuildInfoContract.Presenter {
    BuildInfoContract.Model mModel;
    BuildInfoContract.View mRootView;
    /**
     * Shared by both requests; destroyView clears it so neither callback reaches a view that is
     * being torn down.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(BuildInfoContract.Model _model, BuildInfoContract.View _mRootView) {
        this.mRootView = _mRootView;
        this.mModel = _model;
    }

    /**
     * A 200 code sends the NewHouseBuild list to getNewBuidSuccess; any other code or an error
     * sends a message to getNewBuidFail, and hideLoading then follows from doFinally.
     */
    public void getNewbuild(String projectId) {
        mModel.getbuild(projectId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new Observer<BaseResponse<List<NewHouseBuild>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<NewHouseBuild>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200){
                            mRootView.getNewBuidSuccess(listBaseResponse.getData());
                        } else {
                            mRootView.getNewBuidFail(listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the fixed text is logged; the exception's message, which can be
                        // null, is what reaches the view.
                        Log.e("BasePresenter", "onError: " );
                        mRootView.getNewBuidFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e("BasePresenter", "onComplete: ");
                    }
                });
    }

    /**
     * Same flow as getNewbuild, but for model.getBuildList with its BuildEntity list and the
     * getBuidInfoList callbacks.
     */
    public void getBuildList(String projectId) {
        mModel.getBuildList(projectId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new Observer<BaseResponse<List<BuildEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<BuildEntity>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.getBuidInfoListSuccess(listBaseResponse.getData());
                        } else {
                            mRootView.getBuidInfoListFail(listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("BasePresenter", "onError: " );
                        mRootView.getBuidInfoListFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e("BasePresenter", "onComplete: ");
                    }
                });
    }

    @Override
    public void destroyView() {
        // Clearing comes first because disposing runs doFinally, which calls hideLoading on
        // mRootView; nulling the view before that would make that call fail.
        disposables.clear();
        mRootView = null;
        mModel = null;
    }
}
