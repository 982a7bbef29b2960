/*
 * A thin wrapper over Logger that routes i, v, d and e through one switch, isLog. init must be
 * called once before logging so that Logger has an Android adapter to print through.
 */
package com.cloud.homeownership.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class LogUtils {

    /**
     * This is a compile-time constant, so setting it to false turns init and every logging call
     * into no-ops.
     */
    private final static boolean isLog = true;

    public final static void init() {
        if (isLog) {
            Logger.addLogAdapter(new AndroidLogAdapter());
        }
    }

    public final static void i(@NonNull String msg, @Nullable Object... args) {
        if (isLog) Logger.i(msg, args);
    }

    public final static void v(@NonNull String msg, @Nullable Object... args) {
        if (isLog) Logger.v(msg, args);
    }

    public final static void d(@NonNull String msg, @Nullable Object... args) {
        if (isLog) Logger.d(msg, args);
    }

    public final static void e(@NonNull String msg, @Nullable Object... args) {
        if (isLog) Logger.e(msg, args);
    }
}
