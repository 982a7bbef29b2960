package com.cloud.homeownership.base;

import androidx.annotation.NonNull;

/**
 * What every screen shows for a presenter: loading and a message.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    /**
     * Callers must pass a non-null message.
     */
    void showMessage(@NonNull String message);
}
