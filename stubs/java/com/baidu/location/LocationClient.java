/*
 * Stand-in for com.baidu.location.LocationClient of the Baidu location SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds where the device is. The stand-in has no positioning: it reads the location from the
 * system property "baidu.location" as "latitude,longitude,city,province,cityCode" (an empty part
 * means unknown), by default central Chengdu. Each start() reports it once.
 */
public class LocationClient {
    private static final String LOCATION_PROPERTY = "baidu.location";
    private static final String DEFAULT_LOCATION = "30.66,104.06,成都市,四川省,75";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean isStarted;

    /**
     * This stub ignores the context, unlike the SDK, whose client uses it to reach its location
     * service.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    /**
     * Reports the location to the listeners from the main thread's queue, unless stop() comes
     * first.
     */
    public void start() {
        isStarted = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isStarted) {
                    return;
                }
                BDLocation location = readLocation();
                for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        isStarted = false;
    }

    private BDLocation readLocation() {
        String[] parts = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",", -1);
        String[] address = new String[3];
        for (int i = 0; i < address.length && mOption.isNeedAddress; i++) {
            address[i] = parts.length > i + 2 && !parts[i + 2].trim().isEmpty() ? parts[i + 2].trim() : null;
        }
        return new BDLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                address[0], address[1], address[2]);
    }
}
