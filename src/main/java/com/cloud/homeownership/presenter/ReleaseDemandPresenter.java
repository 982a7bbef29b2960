/*
 * Stores the model and view given to attachView and nulls both in destroyView; it makes no
 * requests, so it tracks no disposables.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.contract.ReleaseDemandContract;

public class ReleaseDemandPresenter implements ReleaseDemandContract.Presenter {
    private ReleaseDemandContract.Model mModel;
    private ReleaseDemandContract.View mView;
    @Override
    public void attachView(ReleaseDemandContract.Model model, ReleaseDemandContract.View view) {
        mModel=model;
        mView=view;
    }

    @Override
    public void destroyView() {
        mModel=null;
        mView=null;
    }
}
