/*
 * Loads the user's subscription list and followed-house list page by page, and cancels entries of
 * either, reloading the first page after a successful cancel. Every request goes through
 * RxSchedulers.io_main() and registers its Disposable in one shared CompositeDisposable, which
 * destroyView clears before dropping model and view. Code 200 counts as success. Stream errors
 * reach the view only through showMessage, never through a list's fail callback.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.contract.UserCommonContract;
import com.cloud.homeownership.ety.UserFocusBean;
import com.cloud.homeownership.ety.UserSubBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class UserCommonPresenter implements UserCommonContract.Presenter {
    private UserCommonContract.Model mModel;
    private UserCommonContract.View mRootView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(UserCommonContract.Model mModel, UserCommonContract.View mRootView) {
        this.mModel=mModel;
        this.mRootView=mRootView;
    }

    @Override
    public void destroyView() {
        disposables.clear();
        mModel=null;
        mRootView=null;
    }

    /**
     * page goes to the model unchanged; no loading indicator is used anywhere in this presenter.
     */
    public void getSubList(int page) {
        mModel.getSubList(page)
              .compose(RxSchedulers.io_main())
              .subscribe(new Observer<BaseResponse<List<UserSubBean>>>() {
                  @Override
                  public void onSubscribe(Disposable d) {
                      disposables.add(d);
                  }

                  @Override
                  public void onNext(BaseResponse<List<UserSubBean>> ety) {
                      // On 200 the list goes to getSubListSuccess, otherwise the server message
                      // goes to getSubListFail.
                      if (ety.getCode() == 200) {
                          mRootView.getSubListSuccess(ety.getData());
                      } else {
                          mRootView.getSubListFail(ety.getMessage());
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      // Stream errors only show a message; getSubListFail is called just for
                      // non-200 replies.
                      mRootView.showMessage(e.getMessage());
                  }

                  @Override
                  public void onComplete() {

                  }
              });
    }

    /**
     * Reads from mModel.getFocusList and reports through the focus callbacks; the payload is a
     * single UserFocusBean rather than a list.
     */
    public void getFocusHouseList(int page) {
        mModel.getFocusList(page)
              .compose(RxSchedulers.io_main())
              .subscribe(new Observer<BaseResponse<UserFocusBean>>() {
                  @Override
                  public void onSubscribe(Disposable d) {
                      disposables.add(d);
                  }

                  @Override
                  public void onNext(BaseResponse<UserFocusBean> ety) {
                      if (ety.getCode() == 200){
                          mRootView.getFocusListSuccess(ety.getData());
                      }else {
                          mRootView.getFocusListFail(ety.getMessage());
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      // As in getSubList, a stream error only shows its message.
                      mRootView.showMessage(e.getMessage());
                  }

                  @Override
                  public void onComplete() {

                  }
              });
    }

    /**
     * Cancels a subscription; on success page 1 of the list is fetched again.
     */
    public void cancelSub(int subId) {
        // For example, cancelSub(7) sends the cancel for entry 7, and only a 200 reply then calls
        // getSubList(1), which starts a fresh request for page 1.
        cancel(mModel.cancelSub(subId), () -> getSubList(1));
    }

    /**
     * Cancels the follow of a house; on success page 1 of the list is fetched again.
     */
    public void cancelFocus(int houseFocusId) {
        cancel(mModel.cancelFocus(houseFocusId), () -> getFocusHouseList(1));
    }

    /**
     * Shows the server's message, and runs reload on success.
     */
    private void cancel(Observable<BaseResponse> call, Runnable reload) {
        // subscribe with two lambdas returns its Disposable, which is added here directly because
        // there is no onSubscribe callback to do it.
        disposables.add(call.compose(RxSchedulers.io_main())
              .subscribe(response -> {
                  // The message is shown for every reply, success or not, before the code check.
                  mRootView.showMessage(response.getMessage());
                  if (response.getCode() == 200) {
                      // reload starts a new request, itself tracked in disposables, so the
                      // refreshed page arrives through getSubListSuccess or getFocusListSuccess.
                      reload.run();
                  }
              }, e -> mRootView.showMessage(e.getMessage())));
    }

    public void getOrderList(int type) {

    }
}
