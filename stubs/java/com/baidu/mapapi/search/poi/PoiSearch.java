/*
 * Stand-in for com.baidu.mapapi.search.poi.PoiSearch of the Baidu search SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Searches places. The stand-in answers from a small list of places in central Chengdu that it
 * holds itself; a place matches a keyword that is one of its categories or part of its name.
 */
public class PoiSearch {
    private static final double EARTH_RADIUS = 6371000;

    /**
     * Name, categories, latitude, longitude.
     */
    private static final Object[][] PLACES = {
            {"天府广场地铁站", "交通 地铁", 30.6571, 104.0659},
            {"骡马市地铁站", "交通 地铁", 30.6653, 104.0700},
            {"人民公园公交站", "交通 公交", 30.6590, 104.0560},
            {"春熙路步行街", "购物 商场", 30.6558, 104.0810},
            {"宽窄巷子", "购物 景点", 30.6636, 104.0530},
            {"来福士广场", "购物 商场", 30.6380, 104.0630},
            {"四川省人民医院", "医院", 30.6633, 104.0395},
            {"四川大学华西医院", "医院", 30.6420, 104.0630},
            {"成都市第三人民医院", "医院", 30.6700, 104.0620},
            {"钟水饺总店", "餐饮 美食 小吃", 30.6612, 104.0745},
            {"龙抄手总店", "餐饮 美食 小吃", 30.6552, 104.0795},
            {"文殊院美食街", "餐饮 美食", 30.6750, 104.0735},
            {"石室中学", "学校 教育 中学", 30.6555, 104.0598},
            {"成都市实验小学", "学校 教育 小学", 30.6620, 104.0640},
            {"成都七中", "学校 教育 中学", 30.6421, 104.0483},
    };

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener mListener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    /**
     * Finds the matching places within the radius, nearest first, at most pageCapacity of them,
     * and gives them to the listener from the main thread's queue.
     *
     * @return true: the search is under way
     */
    public boolean searchNearby(PoiNearbySearchOption option) {
        final LatLng centre = option.location;
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        List<PoiInfo> found = new ArrayList<>();
        for (Object[] place : PLACES) {
            String name = (String) place[0];
            if (!name.contains(keyword) && !((String) place[1]).contains(keyword)) {
                continue;
            }
            PoiInfo info = new PoiInfo();
            info.name = name;
            info.location = new LatLng((Double) place[2], (Double) place[3]);
            if (centre != null && distance(centre, info.location) <= option.radius) {
                found.add(info);
            }
        }
        Collections.sort(found, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(distance(centre, a.location), distance(centre, b.location));
            }
        });
        final List<PoiInfo> result = found.isEmpty() ? null
                : new ArrayList<>(found.subList(0, Math.min(found.size(), option.pageCapacity)));
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onGetPoiResult(new PoiResult(result));
                }
            }
        });
        return true;
    }

    /**
     * @return the great-circle distance in metres
     */
    private static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }
}
