/*
 * Stand-in for com.baidu.mapapi.map.MapStatusUpdate of the Baidu map SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.baidu.mapapi.map;

/**
 * A change of the map's status, made by {@link MapStatusUpdateFactory}.
 */
public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
