/*
 * Stand-in for com.baidu.mapapi.search.poi.PoiNearbySearchOption of the Baidu search SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

/**
 * What a nearby search looks for: a keyword, within a radius of a point, and how many results.
 */
public class PoiNearbySearchOption {
    String keyword = "";
    LatLng location;
    int radius = 1000;
    int pageCapacity = 10;

    public PoiNearbySearchOption() {
    }

    public PoiNearbySearchOption pageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
        return this;
    }

    /**
     * @param radius in metres
     */
    public PoiNearbySearchOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    public PoiNearbySearchOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public PoiNearbySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
