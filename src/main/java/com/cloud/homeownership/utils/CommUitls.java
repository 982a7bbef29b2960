/*
 * Converts dp to pixels by passing the call on to ScreenUtils.dp2px.
 */
package com.cloud.homeownership.utils;

import android.content.Context;

/**
 * Common helpers.
 */
public class CommUitls {

    public static int dip2px(Context context, float dp) {
        return ScreenUtils.dp2px(context, dp);
    }
}
