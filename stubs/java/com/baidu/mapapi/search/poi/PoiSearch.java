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
 * Searches places. The stand-in answers from a small list of places that it holds itself, in
 * central Chengdu and around the projects and communities of the stand-in server; a place
 * matches a keyword that is one of its categories or part of its name.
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
            // Around the new-house projects of the stand-in server's data.
            {"天府五街地铁站", "交通 地铁", 30.5395, 104.0660},
            {"天府五街银泰城", "购物 商场", 30.5410, 104.0700},
            {"成都高新医院", "医院", 30.5420, 104.0650},
            {"悦府川菜馆", "餐饮 美食", 30.5390, 104.0705},
            {"天府五街小学", "学校 教育 小学", 30.5415, 104.0690},
            {"东门大桥地铁站", "交通 地铁", 30.6535, 104.0870},
            {"东大街商场", "购物 商场", 30.6550, 104.0905},
            {"锦江区中医医院", "医院", 30.6525, 104.0910},
            {"水井坊火锅", "餐饮 美食", 30.6545, 104.0875},
            {"东大街小学", "学校 教育 小学", 30.6555, 104.0885},
            {"兴隆湖地铁站", "交通 地铁", 30.4050, 104.0880},
            {"兴隆湖商业街", "购物 商场", 30.4070, 104.0920},
            {"天府新区医院", "医院", 30.4045, 104.0925},
            {"湖畔餐厅", "餐饮 美食", 30.4068, 104.0870},
            {"兴隆湖小学", "学校 教育 小学", 30.4075, 104.0895},
            {"金融城地铁站", "交通 地铁", 30.5800, 104.0605},
            {"交子公园商场", "购物 商场", 30.5822, 104.0640},
            {"金融城门诊部", "医院", 30.5798, 104.0645},
            {"交子大道美食街", "餐饮 美食", 30.5825, 104.0600},
            {"金融城小学", "学校 教育 小学", 30.5818, 104.0630},
            {"金府路公交站", "交通 公交", 30.7040, 104.0400},
            {"金府银座", "购物 商场", 30.7060, 104.0430},
            {"金牛区人民医院", "医院", 30.7035, 104.0435},
            {"金府小吃街", "餐饮 美食 小吃", 30.7062, 104.0390},
            {"金牛实验中学", "学校 教育 中学", 30.7055, 104.0420},
            {"滨江北路公交站", "交通 公交", 31.4672, 104.7400},
            {"涪城万达广场", "购物 商场", 31.4690, 104.7430},
            {"绵阳市中心医院", "医院", 31.4668, 104.7435},
            {"涪江鱼庄", "餐饮 美食", 31.4688, 104.7390},
            {"涪城实验小学", "学校 教育 小学", 31.4695, 104.7415},
            {"科创大道公交站", "交通 公交", 31.4892, 104.7790},
            {"科学城商业中心", "购物 商场", 31.4910, 104.7820},
            {"科学城医院", "医院", 31.4888, 104.7825},
            {"科学城美食广场", "餐饮 美食", 31.4908, 104.7780},
            {"科学城中学", "学校 教育 中学", 31.4915, 104.7805},
            // Around the second-hand and rent communities of the stand-in server's data.
            {"武侯大道公交站", "交通 公交", 30.6305, 104.0135},
            {"铁佛商业广场", "购物 商场", 30.6278, 104.0172},
            {"武侯区第三人民医院", "医院", 30.6310, 104.0168},
            {"铁佛老火锅", "餐饮 美食", 30.6272, 104.0128},
            {"武侯实验小学", "学校 教育 小学", 30.6302, 104.0180},
            {"金沙遗址路公交站", "交通 公交", 30.6855, 104.0112},
            {"金沙万达广场", "购物 商场", 30.6828, 104.0155},
            {"青羊区第五人民医院", "医院", 30.6860, 104.0150},
            {"金沙小吃街", "餐饮 美食 小吃", 30.6825, 104.0108},
            {"金沙小学", "学校 教育 小学", 30.6858, 104.0132},
            {"府城大道地铁站", "交通 地铁", 30.5845, 104.0460},
            {"府城天街", "购物 商场", 30.5815, 104.0502},
            {"高新区府城医院", "医院", 30.5850, 104.0500},
            {"府城川菜馆", "餐饮 美食", 30.5812, 104.0458},
            {"府城中学", "学校 教育 中学", 30.5848, 104.0485},
            {"临园路公交站", "交通 公交", 31.4612, 104.7378},
            {"临园路商场", "购物 商场", 31.4585, 104.7422},
            {"涪城区人民医院", "医院", 31.4620, 104.7420},
            {"临园路米粉店", "餐饮 美食 小吃", 31.4582, 104.7380},
            {"临园小学", "学校 教育 小学", 31.4618, 104.7402},
            {"建设北路地铁站", "交通 地铁", 30.6715, 104.1028},
            {"建设路商业街", "购物 商场", 30.6685, 104.1072},
            {"成华区人民医院", "医院", 30.6720, 104.1070},
            {"建设路美食街", "餐饮 美食 小吃", 30.6682, 104.1030},
            {"建设路小学", "学校 教育 小学", 30.6718, 104.1050},
            {"天府三街地铁站", "交通 地铁", 30.5475, 104.0608},
            {"天府三街商场", "购物 商场", 30.5445, 104.0652},
            {"天府三街门诊部", "医院", 30.5480, 104.0650},
            {"天府三街食堂", "餐饮 美食", 30.5442, 104.0610},
            {"天府三街小学", "学校 教育 小学", 30.5478, 104.0630},
            {"富乐路公交站", "交通 公交", 31.4765, 104.7578},
            {"富乐商业街", "购物 商场", 31.4735, 104.7622},
            {"游仙区人民医院", "医院", 31.4770, 104.7620},
            {"富乐山农家菜", "餐饮 美食", 31.4732, 104.7580},
            {"富乐小学", "学校 教育 小学", 31.4768, 104.7602},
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
        // This stub always returns true because it sends no request; the SDK's searchNearby
        // returns false when it cannot start the search.
        return true;
    }

    /**
     * Releases the search: results still under way reach no listener.
     */
    public void destroy() {
        mListener = null;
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
