/*
 * Reads the active network from ConnectivityManager to tell whether the device is online and which
 * kind of link it uses, returning 0 when the type is unknown or there is no network.
 */
package com.cloud.homeownership.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

/**
 * 网络工具类
 */
public class NetworkUtil {

    public static final int NETTYPE_WIFI = 0x01;
    public static final int NETTYPE_CMWAP = 0x02;// 移动网络wap方式
    public static final int NETTYPE_CMNET = 0x03;// 移动网络net方式

    /**
     * 判断网络是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        // A network that is still connecting counts as connected.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * 获取网络类型
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if (networkInfo == null) {
            return 0;
        }
        int netType = 0;
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            String extraInfo = networkInfo.getExtraInfo();
            // A mobile network with no extra info returns 0, the same value as having no network.
            if (TextUtils.isEmpty(extraInfo)) {
                return netType;
            }
            // An APN name equal to "cmnet", ignoring case, gives CMNET; any other non-empty name
            // gives CMWAP.
            if (extraInfo.toLowerCase().equals("cmnet")) {
                netType = NETTYPE_CMNET;
            } else {
                netType = NETTYPE_CMWAP;
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            // Any type other than mobile or Wi-Fi falls through and returns 0.
            netType = NETTYPE_WIFI;
        }
        return netType;
    }

}
