/*
 * Fetches one page of a filtered list through the model and gives the attached view the items with
 * the last page number, or a failure message. attachView must run before getRentHouseList. The
 * subscription's disposable goes into a CompositeDisposable that destroyView clears. Loading is
 * shown on subscribe and hidden in doFinally on every outcome, disposal included.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.RentHouseContract;
import com.cloud.homeownership.ety.RentHouseEty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the filtered rental-house list; destroyView disposes the request still running and
 * leaves references in place.
 */
public class RentHousePresenter implements RentHouseContract.Presenter {
    RentHouseContract.Model model;
    RentHouseContract.View view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public void attachView(RentHouseContract.Model model, RentHouseContract.View view) {
        this.model=model;
        this.view=view;
    }

    @Override
    public void destroyView() {
        disposables.clear();
    }

    /**
     * All filters, the page and the house type name are strings passed through to the model in the
     * same order, so reordering parameters silently swaps filters.
     */
    public void getRentHouseList(String projectId, String city, String price, String typeId, String floor,
                                 String orientations, String age, String houseArea, String order, String page,
                                 String houseTypeName, String projectKey) {
        // All twelve strings are passed through unchecked, so an empty or null filter reaches the
        // model as is.
        model.getRentHouseList(projectId, city, price, typeId, floor, orientations, age, houseArea, order, page, houseTypeName, projectKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(()->view.hideLoading())
                .subscribe(new Observer<BaseResponse<RentHouseEty>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<RentHouseEty> baseResponse) {
                        // On 200 the page object is unwrapped: its getData() is the item list and
                        // getLast_page() the last page; a null page object would throw
                        // NullPointerException.
                        if (baseResponse.getCode() == 200) {
                            //请求成功
                            view.getRentHouseListSuccess(baseResponse.getData().getData(), baseResponse.getData().getLast_page());
                        } else {
                            //请求出错
                           view.getRentHouseListFail(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error calls both the list failure callback and showMessage,
                        // whereas a non-200 code calls only the failure callback.
                        view.getRentHouseListFail(e.getMessage());
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
