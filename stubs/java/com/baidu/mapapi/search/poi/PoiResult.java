/*
 * Stand-in for com.baidu.mapapi.search.poi.PoiResult of the Baidu search SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * The places a search found.
 */
public class PoiResult {
    private final List<PoiInfo> mAllPoi;

    PoiResult(List<PoiInfo> allPoi) {
        mAllPoi = allPoi;
    }

    /**
     * @return the places, nearest first (a list the caller may change), or null when none was found
     */
    public List<PoiInfo> getAllPoi() {
        return mAllPoi;
    }
}
