/*
 * Requests one project's ProjectEty and passes it to the view, or shows a message. The request
 * goes through the model, and its Disposable is collected for later cancellation. Loading is shown
 * when the request starts and hidden in doFinally, which runs after the result, after an error or
 * on disposal.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.CommProjectDetailContract;
import com.cloud.homeownership.ety.ProjectEty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one project's detail by its two ids. The request still running is disposed in destroyView.
 */
public class CommProjectDetailPresenter implements CommProjectDetailContract.Presenter {
    CommProjectDetailContract.Model model;
    CommProjectDetailContract.View view;
    /**
     * Collects each started request; clear() in destroyView cancels them yet leaves the container
     * reusable for a later attachView.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public void attachView(CommProjectDetailContract.Model _model, CommProjectDetailContract.View _view) {
        this.model = _model;
        this.view = _view;
    }

    /**
     * Both ids are passed straight to the model in this order, so swapping the arguments changes
     * which project is queried.
     */
    public void getProjectDetail(String projectId, String userId) {
        model.getProjectDetail(projectId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(() -> view.hideLoading())
                .subscribe(new Observer<BaseResponse<ProjectEty>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription here, before any result arrives, is what lets
                        // destroyView cancel a request still in flight.
                        disposables.add(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<ProjectEty> baseResponse) {
                        // On code 200 the ProjectEty goes to view.getProjectDetail; a code such as
                        // 401 or 500 shows the server message, and the view gets no data.
                        if (baseResponse.getCode() == 200) {
                            view.getProjectDetail(baseResponse.getData());
                        } else {
                            view.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void destroyView() {
        // Disposing before nulling the view matters: disposal runs the doFinally action, which
        // calls view.hideLoading while view is still set.
        disposables.clear();
        model = null;
        view = null;
    }
}
