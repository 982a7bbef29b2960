package com.cloud.homeownership.base;

/**
 * A screen's data source; released when the screen goes.
 */
public interface BaseModel {

    void onDestroy();
}
