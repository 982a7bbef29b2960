package com.cloud.homeownership.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cloud.homeownership.ety.OpenCity;
import com.cloud.homeownership.model.HouseEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's stored settings (SharedPreferences): string values by key, the open-city list and
 * lists of channel tags, the lists kept as JSON.
 */
public class PreferencesManager {

    private static final String NAME = "homeownership";
    private static final String KEY_CITY_LIST = "cityList";

    private static PreferencesManager instance;

    private final Context appContext;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private PreferencesManager(Context appContext) {
        // Holds the application context so the singleton outlives no activity.
        this.appContext = appContext;
        preferences = appContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The instance of the running application (a new one if the application is another, as
     * between tests).
     */
    public static synchronized PreferencesManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Contexts are compared by identity.
        if (instance == null || instance.appContext != appContext) {
            instance = new PreferencesManager(appContext);
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply writes in the background, but get sees the new value at once.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * The stored value, or null if none.
     */
    public String get(String key) {
        return preferences.getString(key, null);
    }

    public void putCityList(List<OpenCity> list) {
        // A null list is stored as the JSON text "null", which reads back as null, not as an empty
        // list.
        put(KEY_CITY_LIST, gson.toJson(list));
    }

    /**
     * The stored open cities; empty if none were stored.
     */
    public List<OpenCity> getCityList() {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds OpenCity objects
        // rather than maps.
        return readList(KEY_CITY_LIST, new TypeToken<List<OpenCity>>() {
        }.getType());
    }

    /**
     * Shares its keys with put and cityList; a key must hold only one kind of value.
     */
    public void putDataList(String key, List<HouseEntity> list) {
        put(key, gson.toJson(list));
    }

    /**
     * The list stored under key; empty if none was stored.
     */
    public List<HouseEntity> getDataList(String key) {
        return readList(key, new TypeToken<List<HouseEntity>>() {
        }.getType());
    }

    private <T> List<T> readList(String key, Type type) {
        String json = get(key);
        if (json == null) {
            return new ArrayList<>();
        }
        // type must describe a List of T; Gson does not check this against T.
        return gson.fromJson(json, type);
    }
}
