/*
 * Stand-in for com.baidu.mapapi.map.BaiduMap of the Baidu map SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a {@link TextureMapView}: its status and its overlays. Changes redraw the view.
 */
public class BaiduMap {
    private final TextureMapView mView;
    MapStatus status;
    final List<Overlay> overlays = new ArrayList<>();

    BaiduMap(TextureMapView view) {
        mView = view;
    }

    /**
     * Shows the status the update carries.
     */
    public void setMapStatus(MapStatusUpdate update) {
        status = update.status;
        mView.invalidate();
    }

    /**
     * @return the overlay added (a {@link Marker} for {@link MarkerOptions})
     */
    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        mView.invalidate();
        return overlay;
    }

    /**
     * Removes every overlay.
     */
    public void clear() {
        overlays.clear();
        mView.invalidate();
    }
}
