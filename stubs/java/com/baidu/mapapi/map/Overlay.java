/*
 * Stand-in for com.baidu.mapapi.map.Overlay of the Baidu map SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

/**
 * Something drawn on the map, added by {@link BaiduMap#addOverlay}; it can carry extra data.
 */
public abstract class Overlay {
    private Bundle mExtraInfo;

    public void setExtraInfo(Bundle extraInfo) {
        mExtraInfo = extraInfo;
    }
}
