/*
 * Loads the detail of one project and adds or removes the user's follow of it, passing each
 * outcome to the attached view. attachView must run before any request method, since each reads
 * mModel and mView; destroyView disposes every pending request through the shared
 * CompositeDisposable and then drops both references. Each request subscribes to the model's
 * Observable and registers its Disposable in that composite in onSubscribe. A response code of 200
 * counts as success; any other code is a failure whose server message goes to the view.
 */
package com.cloud.homeownership.presenter;

import android.util.Log;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.SHProjectDetailContract;
import com.cloud.homeownership.ety.ProjectEty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SHProjectDetailPresenter implements SHProjectDetailContract.Presenter {
    private SHProjectDetailContract.Model mModel;
    private SHProjectDetailContract.View mView;
    /**
     * Holds the Disposable of every request started here, so destroyView can cancel all of them at
     * once; clear() disposes them but leaves the composite usable for later requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(SHProjectDetailContract.Model mModel, SHProjectDetailContract.View mView) {
        this.mModel = mModel;
        this.mView = mView;
    }

    @Override
    public void destroyView() {
        // Clearing first matters: disposing runs each pending doFinally action at once, and that
        // action calls mView.hideLoading(), which needs mView still set.
        disposables.clear();
        this.mModel = null;
        this.mView = null;
    }

    /**
     * userId and projectId go to the model unchanged; a loading indicator stays up while the
     * request runs.
     */
    public void getSHPDetail(String userId,String projectId) {
        // subscribeOn(Schedulers.io()) starts the request off the caller's thread and
        // observeOn(AndroidSchedulers.mainThread()) delivers results on the main thread, where
        // view calls belong; doFinally hides the indicator after an error, a completion or a
        // dispose.
        mModel.getSHPDetail(userId, projectId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(RxSchedulers.io_main())
              .doFinally(()->mView.hideLoading())
              .subscribe(new Observer<BaseResponse<ProjectEty>>() {
                  @Override
                  public void onSubscribe(Disposable d) {
                      disposables.add(d);
                      // Runs during subscribe(), before any result can arrive, so the indicator is
                      // up before doFinally can hide it.
                      mView.showLoading();
                  }

                  @Override
                  public void onNext(BaseResponse<ProjectEty> ety) {
                      // Any code but 200, such as 404 or 500, sends only the server's message to
                      // the view and no data.
                      if (ety.getCode() == 200) {
                          mView.getSHPDetail(ety.getData());
                      }else {
                          mView.showMessage(ety.getMessage());
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      // Failures of the stream itself, rather than a non-200 reply, land here; the
                      // message is logged and also shown.
                      Log.e("BasePresenter", "onError: "+e.getMessage());
                      mView.showMessage(e.getMessage());
                  }

                  @Override
                  public void onComplete() {

                  }
              });
    }

    /**
     * projectId and type go to the model unchanged; unlike getSHPDetail, no loading indicator is
     * shown for this call.
     */
    public void focusProject(String projectId, String type) {
        mModel.focusProject(projectId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<String> ety) {
                        // On 200 the data string must be a decimal integer: a reply whose data is
                        // "15" passes 15 as the third argument, while every failure path passes 0
                        // and false.
                        if (ety.getCode() == 200)
                            mView.focusProjectState(ety.getMessage(),true,Integer.parseInt(ety.getData()));
                        else
                            mView.focusProjectState(ety.getMessage(),false,0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error reports the same way as a non-200 reply, with the exception's
                        // message in place of the server's.
                        mView.focusProjectState(e.getMessage(),false,0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Mirrors focusProject, reporting only a success flag and the message, with no subscription id.
     */
    public void cancelFocusProject(String subId) {
        mModel.cancelFocusProject(subId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<String> ety) {
                        // Both branches pass the server message; only the success flag depends on
                        // the 200 check.
                        if (ety.getCode() == 200)
                            mView.cancelFocusProjectState(ety.getMessage(),true);
                        else
                            mView.cancelFocusProjectState(ety.getMessage(),false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.cancelFocusProjectState(e.getMessage(),false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
