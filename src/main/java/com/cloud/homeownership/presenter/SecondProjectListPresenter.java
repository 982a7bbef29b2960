/*
 * Fetches one page of second-hand projects for a city and type, and hands the page items with the
 * last page number, or a failure message, to the attached view. attachView must run before
 * getSecondProjectList, since the request reads mModel and mRootView. The request's Disposable is
 * kept in a shared CompositeDisposable, which destroyView clears before dropping both references.
 * The loading indicator is raised on subscribe and lowered by doFinally.
 */
package com.cloud.homeownership.presenter;

import android.util.Log;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.SecondProjectListContract;
import com.cloud.homeownership.ety.SecondProjectEty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SecondProjectListPresenter implements SecondProjectListContract.Presenter {
    SecondProjectListContract.Model mModel;
    SecondProjectListContract.View mRootView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(SecondProjectListContract.Model mModel, SecondProjectListContract.View mRootView) {
        this.mModel=mModel;
        this.mRootView=mRootView;
    }

    @Override
    public void destroyView() {
        // Clearing before nulling lets the doFinally action of a pending request still call
        // mRootView.hideLoading() when it is disposed.
        disposables.clear();
        this.mRootView=null;
        this.mModel=null;
    }

    /**
     * Unlike the house list, page is an int here; city and typeId go to the model unchanged.
     */
    public void getSecondProjectList(String city, String typeId, int page) {
        mModel.getSecondProjectList(city, typeId,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(()->mRootView.hideLoading())
                .subscribe(new Observer<BaseResponse<SecondProjectEty>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<SecondProjectEty> ety) {
                        // On 200 the payload's own getData() list and getLast_page() value are
                        // passed separately; any other code sends only the server message to the
                        // fail callback.
                        if (ety.getCode() == 200)
                            mRootView.getSecondProjectListSuccess(ety.getData().getData(),ety.getData().getLast_page());
                        else
                            mRootView.getSecondProjectListFail(ety.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors reach both the list's fail callback and showMessage, then
                        // are logged.
                        mRootView.getSecondProjectListFail(e.getMessage());
                        mRootView.showMessage(e.getMessage());
                        Log.e("BasePresenter", "onError: "+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
