/*
 * Fetches a page of deal records and reports to the view either the records with the last page
 * number or a failure message. The request's Disposable is kept in a CompositeDisposable. Loading
 * is shown on subscribe and hidden in doFinally.
 */
package com.cloud.homeownership.presenter;

import android.util.Log;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.DealRecordListContract;
import com.cloud.homeownership.ety.DealRecordEty;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Asks for one page of a community's deal records. destroyView clears the model and view.
 */
public class DealRecordListPresenter implements DealRecordListContract.Presenter{
    private DealRecordListContract.Model mModel;
    private DealRecordListContract.View mView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(DealRecordListContract.Model _model, DealRecordListContract.View _view) {
        this.mModel = _model;
        this.mView = _view;
    }

    @Override
    public void destroyView() {
        // Cancelling first runs doFinally's hideLoading while mView is still set.
        disposables.clear();
        mModel = null;
        mView = null;
    }

    public void getDealRecordList(String projectId, int page) {
        // Threading here comes only from RxSchedulers.io_main(); unlike the sibling presenters,
        // there is no explicit subscribeOn or observeOn.
        mModel.getDealRecordList(projectId, page)
                .compose(RxSchedulers.io_main())
                .doFinally(() -> mView.hideLoading())
                .subscribe(new Observer<BaseResponse<DealRecordEty>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<DealRecordEty> ety) {
                        // On code 200 getData() must be non-null, since both the inner record list
                        // and getLast_page() are read from it; a response whose last_page is 5
                        // passes that page's records and 5.
                        if (ety.getCode() == 200)
                            mView.getDealRecordListSuccess(ety.getData().getData(), ety.getData().getLast_page());
                        else
                            mView.getDealRecordListFail(ety.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same fail callback also serves non-200 codes, so both network errors
                        // and server refusals reach the view as a single message string.
                        mView.getDealRecordListFail(e.getMessage());
                        Log.e("BasePresenter", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
