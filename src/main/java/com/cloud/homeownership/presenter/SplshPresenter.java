/*
 * Loads two startup lists, the tag list and the open city list, and passes each to the attached
 * view's success or failure callback. The two requests are independent: each subscribes to the
 * model's Observable, adds its Disposable to the shared CompositeDisposable, and treats response
 * code 200 as success. No loading indicator is driven here. destroyView cancels whatever is still
 * pending before dropping the model and view.
 */
package com.cloud.homeownership.presenter;

import android.util.Log;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.SplshContract;
import com.cloud.homeownership.ety.OpenCity;
import com.cloud.homeownership.model.HouseEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SplshPresenter implements SplshContract.Presenter {
    SplshContract.Model mModel;
    SplshContract.View mRootView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(SplshContract.Model mModel, SplshContract.View mRootView) {
        this.mRootView=mRootView;
        this.mModel=mModel;
    }

    @Override
    public void destroyView() {
        // Pending requests are disposed before the references are dropped.
        disposables.clear();
        mRootView=null;
        mModel=null;
    }

    /**
     * Unlike getOpenCityList, a successful but empty reply counts as a failure here.
     */
    public void getTagList() {
        mModel.getTagList()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(RxSchedulers.io_main())
              .doFinally(()->{
              })
              .subscribe(new Observer<BaseResponse<List<HouseEntity>>>() {
                  @Override
                  public void onSubscribe(Disposable d) {
                      disposables.add(d);
                  }

                  @Override
                  public void onNext(BaseResponse<List<HouseEntity>> ety) {
                      if (ety.getCode() == 200) {
                          // A 200 reply with zero items goes to getTagListFail with a fixed
                          // message, so getTagListSuccess only ever receives a non-empty list.
                          if (ety.getData().size() > 0) {
                              mRootView.getTagListSuccess(ety.getData());
                          } else {
                              mRootView.getTagListFail("数据不存在");
                          }
                      }else {
                          // A non-200 reply passes the server's message through the same fail
                          // callback.
                          mRootView.getTagListFail(ety.getMessage());
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      // Errors use the same fail callback as a non-200 reply, passing the
                      // exception message after logging it.
                      Log.e("BasePresenter", "onError: "+e.getMessage());
                      mRootView.getTagListFail(e.getMessage());
                  }

                  @Override
                  public void onComplete() {
                      Log.e("BasePresenter", "onComplete: ");
                  }
              });
    }

    /**
     * No loading indicator is shown; the result goes only to the open-city callbacks.
     */
    public void getOpenCityList() {
        mModel.getOpenCityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(()->{
                })
                .subscribe(new Observer<BaseResponse<List<OpenCity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<List<OpenCity>> ety) {
                        // A 200 reply passes its list through as it is, even when it holds no
                        // items.
                        if (ety.getCode() == 200) {
                            mRootView.getOpenCityListSuccess(ety.getData());
                        }else {
                            mRootView.getOpenCityListFail(ety.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and passed to getOpenCityListFail, as a non-200 reply
                        // would be.
                        Log.e("BasePresenter", "onError: "+e.getMessage());
                        mRootView.getOpenCityListFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e("BasePresenter", "onComplete: ");
                    }
                });
    }
}
