/*
 * Loads one page of a filtered project list through the model and passes the items and last page
 * number, or a failure message, to the attached view. attachView must come before
 * getRentProjectList, which reads both fields. Its disposable joins a CompositeDisposable that
 * destroyView clears. Loading spans onSubscribe to doFinally, which also runs if the request is
 * disposed.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.RentProjectListContract;
import com.cloud.homeownership.ety.RentProjectEty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the filtered rental-project list; destroyView disposes the request still running but
 * does not release model or view.
 */
public class RentProjectListPresenter implements RentProjectListContract.Presenter {
    RentProjectListContract.Model model;
    RentProjectListContract.View view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public void attachView(RentProjectListContract.Model model, RentProjectListContract.View view) {
        this.model=model;
        this.view=view;
    }

    @Override
    public void destroyView() {
        disposables.clear();
    }

    /**
     * Filters and page are forwarded to the model positionally; this list has no age or house type
     * name filter, unlike the rental-house list.
     */
    public void getRentProjectList(String city, String district, String price, String typeId, String area, String room, String floor, String toward, String page, String status) {
        // The ten strings, with status last after page, are forwarded without any check, so the
        // model sees exactly what the caller passed.
        model.getRentProjectList(city, district, price, typeId, area, room, floor, toward, page, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(()->view.hideLoading())
                .subscribe(new Observer<BaseResponse<RentProjectEty>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<RentProjectEty> baseResponse) {
                        // On 200 the page object's getData() goes to the view as the items and
                        // getLast_page() as the last page; a null page object would throw
                        // NullPointerException.
                        if (baseResponse.getCode() == 200) {
                            //请求成功
                            view.getRentProjectListSuccess(baseResponse.getData().getData(), baseResponse.getData().getLast_page());
                        } else {
                            //请求出错
                           view.getRentProjectListFail(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error notifies the view twice, as a list failure and as a
                        // message; a non-200 code takes only the list failure path.
                        view.getRentProjectListFail(e.getMessage());
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
