/*
 * Stand-in for com.baidu.mapapi.search.poi.PoiDetailSearchResult of the Baidu search SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.baidu.mapapi.search.poi;

/**
 * A result kind the stand-in search never produces; it appears only in the listener's methods.
 */
public class PoiDetailSearchResult {
}
