/*
 * Stand-in for com.baidu.mapapi.map.OverlayOptions of the Baidu map SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.baidu.mapapi.map;

/**
 * Describes an {@link Overlay} to add to the map.
 */
public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
