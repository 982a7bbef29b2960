/*
 * Stand-in for com.baidu.mapapi.map.TextureMapView of the Baidu map SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A map view. The stand-in draws no map tiles: a plain background with the markers placed by
 * web Mercator projection around the map's centre.
 */
public class TextureMapView extends FrameLayout {
    private static final int BACKGROUND = Color.rgb(0xf2, 0xef, 0xe9);

    private final BaiduMap mMap = new BaiduMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mPaint.setColor(Color.rgb(0xe8, 0x4a, 0x3c));
    }

    /**
     * @return the map, usable at once
     */
    public BaiduMap getMap() {
        return mMap;
    }

    /**
     * The map shows again; the stand-in has no rendering to resume.
     */
    public void onResume() {
    }

    /**
     * The map is hidden; the stand-in has no rendering to pause.
     */
    public void onPause() {
    }

    /**
     * Releases the map: its overlays go.
     */
    public void onDestroy() {
        mMap.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        MapStatus status = mMap.status;
        if (status == null || status.target == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        double worldSize = 256 * Math.pow(2, status.zoom) * density;
        double centreX = projectX(status.target.longitude, worldSize);
        double centreY = projectY(status.target.latitude, worldSize);
        for (Overlay overlay : mMap.overlays) {
            if (!(overlay instanceof Marker) || ((Marker) overlay).position == null) {
                continue;
            }
            Marker marker = (Marker) overlay;
            float x = (float) (getWidth() / 2f + projectX(marker.position.longitude, worldSize) - centreX);
            float y = (float) (getHeight() / 2f + projectY(marker.position.latitude, worldSize) - centreY);
            if (x < 0 || y < 0 || x > getWidth() || y > getHeight()) {
                // Off the view: not drawn.
                continue;
            }
            Bitmap bitmap = marker.icon == null ? null : marker.icon.getBitmap(getResources());
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight(), null);
            } else {
                canvas.drawCircle(x, y, 5 * density, mPaint);
            }
        }
    }

    private static double projectX(double longitude, double worldSize) {
        return (longitude + 180) / 360 * worldSize;
    }

    private static double projectY(double latitude, double worldSize) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }
}
