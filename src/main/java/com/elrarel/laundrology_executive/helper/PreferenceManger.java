/*
 * The app's stored values (SharedPreferences): the connection id, the signed-in user and the
 * session flags that the screens and services read.
 */
package com.elrarel.laundrology_executive.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.rest.response.Role;
import com.elrarel.laundrology_executive.rest.response.UserManager;
import com.google.gson.Gson;

public class PreferenceManger {
    private static final String PREFERENCE_NAME = "laundrology_executive_preferences";

    private final SharedPreferences sharedPreferences = FEApplication.getInstance()
            .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);

    public String getStringValue(String key) {
        return sharedPreferences.getString(key, "");
    }

    public int getIntegerValue(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public boolean getBooleanValue(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public String getUserId() {
        return getStringValue("user_id");
    }

    public String getAuthCode() {
        UserManager userManager = getUserManager("login_details");
        return userManager == null ? "" : userManager.getAuthCode();
    }

    /**
     * Stores the user as JSON under the key, or removes the key for null. Storing the signed-in
     * user also records whether it holds the logistics role 34 ("is_34").
     */
    public void saveUserManager(String key, UserManager userManager) {
        putString(key, userManager == null ? null : new Gson().toJson(userManager));
        if (userManager != null && userManager.getRoles() != null) {
            boolean isLogistics = false;
            for (Role role : userManager.getRoles()) {
                isLogistics |= role.getRoleId() == 34;
            }
            putBoolean("is_34", isLogistics);
        }
    }

    public UserManager getUserManager(String key) {
        return new Gson().fromJson(sharedPreferences.getString(key, null), UserManager.class);
    }

    public void clearAllPreferences() {
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Removes what belongs to the signed-in session; the connection id stays for the next sign-in.
     */
    public void logoutUser() {
        sharedPreferences.edit().remove("login_details").remove("user_id").remove("online_mode")
                .remove("is_34").remove("start_trip_meter_reading").apply();
    }
}
