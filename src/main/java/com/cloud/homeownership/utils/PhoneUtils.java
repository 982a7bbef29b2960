/*
 * Checks for 11 digits that start with 1; isMobileNumber uses its own pattern rather than
 * REGEX_MOBILE.
 */
package com.cloud.homeownership.utils;

import android.text.TextUtils;

public class PhoneUtils {
    public PhoneUtils() {
    }

    public static final String REGEX_MOBILE = "^[1][3578][0-9]{9}$"; // 正则表达式：验证手机号

    public static boolean isMobileNumber(String mobileNumber) {
        // matches must fit the whole string: 13912345678 passes, and 12912345678 fails on its
        // second digit.
        if (TextUtils.isEmpty(mobileNumber)) return false;
        else return mobileNumber.matches("[1][345789]\\d{9}");
    }
}
