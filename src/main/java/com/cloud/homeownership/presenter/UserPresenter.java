/*
 * Loads the user's profile, uploads a local image file, and submits an image URL to change the
 * user's info, each time showing a loading indicator until the request ends. attachView must run
 * first. destroyView clears the shared CompositeDisposable, which runs pending doFinally
 * hideLoading calls while mView is still set, and then drops both references. The upload reply's
 * data is handed to the view together with the local path. changeHeadImg is the separate call that
 * sends an image URL to the model.
 */
package com.cloud.homeownership.presenter;

import android.util.Log;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.UserContract;
import com.cloud.homeownership.ety.UserEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class UserPresenter implements UserContract.Presenter {
    private UserContract.Model mModel;
    private UserContract.View mView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(UserContract.Model mModel, UserContract.View mView) {
        this.mModel=mModel;
        this.mView=mView;
    }

    @Override
    public void destroyView() {
        disposables.clear();
        this.mModel=null;
        this.mView=null;
    }

    /**
     * The loading indicator is raised in onSubscribe and lowered by doFinally once the request
     * ends or is disposed.
     */
    public void getUserInfo() {
        mModel.getUserInfo()
              .compose(RxSchedulers.io_main())
              .doFinally(()->mView.hideLoading())
              .subscribe(new Observer<BaseResponse<UserEntity>>() {
                  @Override
                  public void onSubscribe(Disposable d) {
                      disposables.add(d);
                      mView.showLoading();
                  }

                  @Override
                  public void onNext(BaseResponse<UserEntity> ety) {
                      // On 200 the UserEntity goes to the view; any other code shows only the
                      // server message.
                      if (ety.getCode() == 200)
                          mView.getUserInfoSuccess(ety.getData());
                      else
                          mView.showMessage(ety.getMessage());
                  }

                  @Override
                  public void onError(Throwable e) {
                  }

                  @Override
                  public void onComplete() {

                  }
              });
    }

    public void upLoadImg(String path) {
        // The path is checked on the device before any request: a missing file shows a fixed
        // message and returns, so neither the loading indicator nor the upload starts.
        File file = new File(path);
        if (!file.exists()) {
            mView.showMessage("照片不存在");
            return;
        }
        // The model receives the File object itself, not the path string.
        mModel.uploadImg(file)
                .compose(RxSchedulers.io_main())
                .doFinally(()->mView.hideLoading())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse ety) {
                        // The server message is shown for every reply; only on 200 is the data's
                        // toString() passed as the first argument, with the original local path as
                        // the second.
                        mView.showMessage(ety.getMessage());
                        if (ety.getCode() == 200) {
                            mView.showHeadImg(ety.getData().toString(),path);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("tag", "onError " + e.getMessage());
                        // Upload errors are logged under a fixed tag and shown to the user.
                        mView.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * imgUrl goes to mModel.changeUserInfo unchanged, with the same loading indicator handling as
     * the other requests.
     */
    public void changeHeadImg(String imgUrl) {
        mModel.changeUserInfo(imgUrl)
              .compose(RxSchedulers.io_main())
              .doFinally(()->mView.hideLoading())
              .subscribe(new Observer<BaseResponse<String>>() {
                  @Override
                  public void onSubscribe(Disposable d) {
                      disposables.add(d);
                      mView.showLoading();
                  }

                  @Override
                  public void onNext(BaseResponse<String> ety) {
                      // Only a 200 reply reaches the view, through reFreash; stream errors show
                      // their message instead.
                      if (ety.getCode() == 200) {
                          mView.reFreash();
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      mView.showMessage(e.getMessage());
                  }

                  @Override
                  public void onComplete() {

                  }
              });
    }
}
