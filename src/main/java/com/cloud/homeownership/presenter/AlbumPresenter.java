/*
 * Loads an album list for one info id and hands it to the album view. getAlbumList subscribes to
 * the model's Observable and shows loading when the subscription starts. It passes the list on a
 * 200 code, or the message otherwise, and hides loading in doFinally. Each subscription is added
 * to one CompositeDisposable that destroyView clears.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.AlbumContract;
import com.cloud.homeownership.ety.AlbumEty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * destroyView disposes the request still running, before it clears the view.
 */
public class AlbumPresenter implements AlbumContract.Presenter {
    private AlbumContract.Model model;
    private AlbumContract.View view;
    /**
     * Holds every running request so destroyView can cancel them together; clear() rather than
     * dispose() keeps it usable if attachView is called again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public void attachView(AlbumContract.Model _model, AlbumContract.View _view) {
        this.model = _model;
        this.view = _view;
    }

    /**
     * attachView must come first, since model and view are dereferenced without checks.
     */
    public void getAlbumList(String infoId) {
        model.getAlbumList(infoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(() -> view.hideLoading())
                .subscribe(new Observer<BaseResponse<List<AlbumEty>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<AlbumEty>> baseResponse) {
                        // Only a BaseResponse code of exactly 200 counts as success; any other
                        // code sends the server message instead of the data.
                        if (baseResponse.getCode() == 200){
                            view.getAlbumListSuccess(baseResponse.getData());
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
        disposables.clear();
        model = null;
        view = null;
    }
}
