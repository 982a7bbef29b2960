package com.cloud.homeownership.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cloud.homeownership.base.BaseApplication;
import com.cloud.homeownership.ety.UserEntity;
import com.google.gson.Gson;

/**
 * The signed-in user, kept as JSON in SharedPreferences; a user is signed in while one is stored.
 */
public class UserManager {

    private static final String NAME = "user";
    private static final String KEY_USER = "userInfo";

    private static UserManager instance;

    private final BaseApplication application;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private UserManager(BaseApplication application) {
        this.application = application;
        preferences = application.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The instance of the running application (a new one if the application is another, as
     * between tests).
     */
    public static synchronized UserManager getInstance() {
        BaseApplication application = BaseApplication.getInstance();
        // Application objects are compared by identity.
        if (instance == null || instance.application != application) {
            instance = new UserManager(application);
        }
        return instance;
    }

    public boolean isLogin() {
        // Only the key's presence counts; its content is not checked.
        return preferences.contains(KEY_USER);
    }

    /**
     * The stored user, or null if nobody is signed in.
     */
    public UserEntity getUserInfo() {
        // With nothing stored, getString gives null and Gson returns null for it.
        return gson.fromJson(preferences.getString(KEY_USER, null), UserEntity.class);
    }

    public void putUserInfo(UserEntity entity) {
        // A null entity is stored as the text "null". isLogin is then true while getUserInfo
        // returns null.
        preferences.edit().putString(KEY_USER, gson.toJson(entity)).apply();
    }
}
