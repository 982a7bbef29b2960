/*
 * Fetches one page of second-hand house listings for a city, type and keyword, and reports either
 * the page items with the last page number or a failure to the attached view. attachView must
 * supply model and view before getSecondHouseList is called. destroyView cancels in-flight
 * requests through the shared CompositeDisposable before nulling both references. A loading
 * indicator is shown on subscribe and hidden by doFinally, however the request ends.
 */
package com.cloud.homeownership.presenter;

import android.util.Log;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.SecondHouseContract;
import com.cloud.homeownership.ety.SecondHouseEty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SecondHousePresenter implements SecondHouseContract.Presenter {

    SecondHouseContract.Model model;
    SecondHouseContract.View view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(SecondHouseContract.Model mModel, SecondHouseContract.View mView) {
        this.model=mModel;
        this.view=mView;
    }

    @Override
    public void destroyView() {
        // Disposing first runs any pending doFinally hideLoading while view is still set; nulling
        // first would leave that action with a null view.
        disposables.clear();
        this.model=null;
        this.view=null;
    }

    /**
     * All four arguments, page included, are Strings handed to the model unchanged.
     */
    public void getSecondHouseList(String city, String typeId, String page, String keyword) {
        model.getSecondHouseList(city,typeId,page,keyword)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(RxSchedulers.io_main())
              .doFinally(()->view.hideLoading())
              .subscribe(new Observer<BaseResponse<SecondHouseEty>>() {
                  @Override
                  public void onSubscribe(Disposable d) {
                      disposables.add(d);
                      view.showLoading();
                  }

                  @Override
                  public void onNext(BaseResponse<SecondHouseEty> ety) {
                      // On 200 the envelope's data is itself a wrapper: its inner getData() items
                      // and getLast_page() value are unpacked for the view.
                      if (ety.getCode() == 200)
                          view.getSecondHouseListSuccess(ety.getData().getData(),ety.getData().getLast_page());
                        else
                            view.getSecondHouseListFail(ety.getMessage());
                  }

                  @Override
                  public void onError(Throwable e) {
                      // Errors are reported twice, once through the list's fail callback and once
                      // as a general message, and are also logged.
                      view.getSecondHouseListFail(e.getMessage());
                      view.showMessage(e.getMessage());
                      Log.e("BasePresenter", "onError: "+e.getMessage());
                  }

                  @Override
                  public void onComplete() {

                  }
              });
    }
}
