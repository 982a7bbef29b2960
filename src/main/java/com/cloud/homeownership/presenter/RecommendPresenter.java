/*
 * Loads one page of a recommended list through the model and gives the attached view the items
 * plus the last page number, or a failure message. attachView must run before getRecommendList,
 * which reads both fields. The subscription joins a CompositeDisposable that destroyView clears,
 * and loading is shown on subscribe and hidden in doFinally.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.RecommendContract;
import com.cloud.homeownership.ety.RecommendEty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the recommended list; destroyView disposes the request still running and keeps its
 * references.
 */
public class RecommendPresenter implements RecommendContract.Presenter {
    RecommendContract.Model model;
    RecommendContract.View view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public void attachView(RecommendContract.Model model, RecommendContract.View view) {
        this.model=model;
        this.view=view;
    }

    @Override
    public void destroyView() {
        disposables.clear();
    }

    /**
     * page goes to the model as the string given, with no parsing or range check here.
     */
    public void getRecommendList(String page) {
        model.getRecommendList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(()->view.hideLoading())
                .subscribe(new Observer<BaseResponse<RecommendEty>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<RecommendEty> baseResponse) {
                        // On 200 the body is unwrapped twice: getData() yields the page object,
                        // whose getData() is the item list and getLast_page() the last page; a
                        // null page object would throw NullPointerException here.
                        if (baseResponse.getCode() == 200) {
                            //请求成功
                            view.getRecommendListSuccess(baseResponse.getData().getData(), baseResponse.getData().getLast_page());
                        } else {
                            //请求出错
                           view.getRecommendListFail(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error reaches the view twice, as a list failure and as a
                        // general message, while a non-200 code triggers only the list failure.
                        view.getRecommendListFail(e.getMessage());
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
