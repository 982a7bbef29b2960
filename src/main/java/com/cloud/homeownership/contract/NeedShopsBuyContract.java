/*
 * Declares a presenter, model and view trio with no methods of its own; the presenter is typed
 * over this contract's Model and View.
 */
package com.cloud.homeownership.contract;

import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;

/**
 * 求购商铺契约类
 */
public interface NeedShopsBuyContract {

    interface Presenter extends BasePresenter<Model, View> {

    }

    interface Model extends BaseModel {

    }

    interface View extends BaseView {

    }
}
