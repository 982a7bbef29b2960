/*
 * Loads a filtered, paged list of new houses and hands the view either the list or a failure
 * message. getNewHouseList passes its filters to the model and keeps the Disposable in a
 * CompositeDisposable. It shows loading on subscribe and hides it in doFinally. destroyView
 * cancels any request still running before it drops model and view.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.NewHouseListContract;
import com.cloud.homeownership.ety.NewHouseEty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NewHouseListPresenter implements NewHouseListContract.Presenter{
    NewHouseListContract.Model model;
    NewHouseListContract.View view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public void attachView(NewHouseListContract.Model _model, NewHouseListContract.View _view) {
        this.model = _model;
        this.view = _view;
    }

    public void getNewHouseList(String city, String district, String price, String houseType,
                                String typeId, String page,String keyword, String order) {
        // All eight filters are Strings passed positionally in the same order as the parameters,
        // so reordering either list silently sends, for example, the keyword as the page.
        model.getNewHouseList(city,district,price,houseType,typeId,page,keyword,order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(() -> view.hideLoading())
                .subscribe(new Observer<BaseResponse<List<NewHouseEty>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<NewHouseEty>> listBaseResponse) {

                        // Code 200 delivers the list; any other code and any error both go to
                        // getNewHouseListFail with a message.
                        if (listBaseResponse.getCode() == 200){
                            view.getNewHouseListSuccess(listBaseResponse.getData());
                        } else {
                            view.getNewHouseListFail(listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getNewHouseListFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void destroyView() {
        // Disposal runs doFinally, so clearing has to come before nulling view, or hideLoading
        // would meet null.
        disposables.clear();
        model = null;
        view = null;
    }
}
