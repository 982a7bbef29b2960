package com.cloud.homeownership.base;

/**
 * Joins a model and a view; the screen attaches both when it starts and destroys the view when it goes.
 */
public interface BasePresenter<M extends BaseModel, V extends BaseView> {

    /**
     * Screens call this once, after their views are bound and before initData.
     */
    void attachView(M model, V view);

    /**
     * Called from the screen's onDestroy.
     */
    void destroyView();
}
