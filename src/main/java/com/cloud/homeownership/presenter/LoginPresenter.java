/*
 * Signs a user in with a phone number, a password or code, and a type, and reports the result to
 * the login view. The request's Disposable is kept so destroyView can cancel it. Loading is shown
 * on subscribe and hidden in doFinally, and errors become messages.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.LoginContract;
import com.cloud.homeownership.ety.LoginEty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter implements LoginContract.Presenter {
    private LoginContract.Model mModel;
    private LoginContract.View mRootView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(LoginContract.Model _model, LoginContract.View _mRootView) {
        mRootView = _mRootView;
        mModel = _model;
    }

    @Override
    public void destroyView() {
       // mModel is kept after this call. A login still running is disposed before the view is
       // cleared.
       disposables.clear();
       mRootView = null;
    }

    /**
     * type is forwarded to the model and also decides the failure handling in onNext.
     */
    public void Login(String phone, String pwdOrCode, String type) {
        mModel.login(phone, pwdOrCode,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new Observer<BaseResponse<LoginEty>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<LoginEty> baseResponse) {
                        // There are three outcomes. Code 200 passes the LoginEty to loginSuccess.
                        // Any other code with a null type only shows the message. Any other code
                        // with a type, say "1", shows the message and then opens the selection
                        // popup for that same type.
                        if (baseResponse.getCode() == 200) {
                            //登陆成功
                            mRootView.loginSuccess(baseResponse.getData());
                        } else if (type == null) {
                            mRootView.showMessage(baseResponse.getMessage());
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                            // Runs after showMessage, so the message is issued before the popup
                            // for the type is requested.
                            mRootView.showSelectPopupWindow(type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
