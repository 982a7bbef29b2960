/*
 * Starts turn-by-turn navigation in Baidu, Gaode or Google Maps. Each method first checks through
 * isAvilible that the app's package is installed, and shows a toast when it is not. Gaode and
 * Google receive coordinates passed through baidu2AMap, which turns Baidu-frame coordinates into
 * GCJ-02 by two rounds of inverting the forward transform; Baidu receives the coordinates as
 * given. The private sin, cos and retain8Decimals helpers supply the small offset terms and the
 * rounding to 8 decimals.
 */
package com.cloud.homeownership.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class NavigationUtils {

    /**
     * 检查有没有安装该软件
     *
     * @param context 上下文
     * @param packageName 软件包名
     * @return true：安装
     */
    public static boolean isAvilible(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // 存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<>();
        // 将包名逐一取出，加入列表中
        if (packageInfos != null) {
            // Copies every installed package name into a list; the result is true only for an
            // exact name match.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        return packageNames.contains(packageName);
    }

    /**
     * 启动百度地图开始导航
     *
     * @param context 上下文
     * @param destLatitude 纬度
     * @param destLongitude 经度
     * @param destTitle 地点名称
     */
    public static void baiduNav(Context context, double destLatitude, double destLongitude, String destTitle) {
        // 判断百度地图是否存在
        boolean hasBaiduMap = isAvilible(context, "com.baidu.BaiduMap");
        if (hasBaiduMap) {
            try {
                // Parses an intent: URI that names the bdapp scheme and the Baidu package. The raw
                // coordinates and destTitle are inserted as given.
                Intent intent = Intent.getIntent("intent://map/direction?" +
                        "destination=latlng:" + destLatitude + "," + destLongitude + "|name:" + destTitle +        //终点
                        "&mode=driving&" +          //导航路线方式
                        "region=北京" +
                        "&src=新疆和田#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                context.startActivity(intent); //启动调用
            } catch (URISyntaxException e) {
                Log.e("intent", e.getMessage());
            }
        } else {//未安装
            //提示
            ToastUtils.getInstance(context).showShortToast("您尚未安装百度地图");
        }
    }

    /**
     * 启动高德地图开始导航
     *
     * @param context 上下文
     * @param lat 纬度
     * @param lng 经度
     * @param title   标题
     */
    public static void gaodeNav(Context context, double lat, double lng, String title) {
        // 判断高德地图是否存在
        boolean hasGaodeMap = isAvilible(context, "com.autonavi.minimap");
        if (hasGaodeMap) {
            try {
                // baidu2AMap is called once for latitude and once for longitude. It is
                // deterministic, so both calls see the same converted pair.
                Intent intent = Intent.getIntent("androidamap://navi?" +
                        "sourceApplication=" + "com.example.navapp" +
                        "&poiname=" + title +
                        "&lat=" + baidu2AMap(lat, lng)[0] +
                        "&lon=" + baidu2AMap(lat, lng)[1] +
                        "&dev=" + 0);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {//未安装
            //提示
            ToastUtils.getInstance(context).showShortToast("您尚未安装高德地图");
        }
    }

    /**
     * 启动谷歌地图开始导航
     *
     * @param context 上下文
     * @param destLatitude 纬度
     * @param destLongitude 经度
     * @param destTitle 地点名称
     */
    public static void googleNav(Context context, double destLatitude, double destLongitude, String destTitle) {
        // 判断谷歌地图是否存在
        boolean hasGoogleMap = isAvilible(context, "com.google.android.apps.maps");
        if (hasGoogleMap) {
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + baidu2AMap(destLatitude, destLongitude)[0] + "," + baidu2AMap(destLatitude, destLongitude)[1]);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            // There is no try block here, so a failing startActivity propagates to the caller.
            context.startActivity(mapIntent);
        } else {
            ToastUtils.getInstance(context).showShortToast("您尚未安装谷歌地图");
        }
    }

    /**
     * 将百度坐标转换成高德坐标，迭代转换两次；出错时返回原坐标
     *
     * @param destLatitude 纬度
     * @param destLongitude 经度
     * @return {纬度, 经度}
     */
    public static double[] baidu2AMap(double destLatitude, double destLongitude) {
        // Zero in either coordinate returns the input unchanged, without conversion.
        if (destLatitude == 0 || destLongitude == 0) {
            return new double[]{destLatitude, destLongitude};
        } else {
            // These are the starting guesses for the shift between the two frames; each round
            // replaces them with the shift it measured.
            double offsetLatitude = 0.0060424805;
            double offsetLongitude = 0.006401062;

            double[] gcj02 = null;
            // 迭代转换两次，每次用上一次的结果修正偏移量
            for (int i = 0; i < 2; i++) {
                try {
                    gcj02 = new double[2];
                    // (x, y) is the current GCJ-02 estimate. converted is where that estimate
                    // lands in the Baidu frame, and the gap between the target and converted is
                    // added back onto the estimate. If converted already equals the target, the
                    // estimate stays the same.
                    double x = destLongitude - offsetLongitude;
                    double y = destLatitude - offsetLatitude;
                    double[] converted = new double[2];

                    // z and theta are the forward transform in polar form, with the sin and cos
                    // helpers adding small perturbations.
                    double z = sin(y) + Math.sqrt(x * x + y * y);
                    double theta = cos(x) + Math.atan2(y, x);

                    converted[1] = retain8Decimals(Math.cos(theta) * z + 0.0065);
                    converted[0] = retain8Decimals(Math.sin(theta) * z + 0.006);

                    gcj02[1] = retain8Decimals(destLongitude + x - converted[1]);
                    gcj02[0] = retain8Decimals(destLatitude + y - converted[0]);
                    offsetLongitude = destLongitude - gcj02[1];
                    offsetLatitude = destLatitude - gcj02[0];
                } catch (Throwable throwable) {
                    return new double[]{destLatitude, destLongitude};
                }
            }
            // The loop always runs twice, so gcj02 holds the second round's result here.
            return gcj02;
        }
    }

    private static double PI = 3.14159265358979324;

    /**
     * Treats ds*3000 as degrees, converts it to radians and scales the sine by 0.00002; cos below
     * does the same with 0.000003.
     */
    private static double sin(double ds) {
        return Math.sin(ds * 3000.0 * (PI / 180.0)) * 0.00002;
    }

    private static double cos(double ds) {
        return Math.cos(ds * 3000.0 * (PI / 180.0)) * 0.000003;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, then rounds it HALF_UP to 8 decimals;
     * for example, 116.404000004 becomes 116.404.
     */
    private static double retain8Decimals(double number) {
        return new BigDecimal(number).setScale(8, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
