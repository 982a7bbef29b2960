package com.cloud.homeownership.base;

import android.app.Activity;
import android.app.Application;

import com.baidu.mapapi.SDKInitializer;
import com.cloud.homeownership.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps itself for getInstance() and a list of activities registered with
 * addActivity(), and starts the libraries the screens use.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    private List<Activity> activityList = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the libraries start; getInstance() returns null until this has run.
        instance = this;
        LogUtils.init();
        // The map views (TextureMapView) in the detail layouts need the map SDK started first.
        SDKInitializer.initialize(this);
    }

    /**
     * Remembers an activity, so that a flow of several screens can be closed together.
     */
    public void addActivity(Activity activity) {
        // Entries are only ever added here; adding the same activity twice keeps it twice.
        activityList.add(activity);
    }
}
