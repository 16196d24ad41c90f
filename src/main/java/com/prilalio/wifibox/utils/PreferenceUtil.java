/*
 * Wraps one private SharedPreferences file named wifibox in static getters and committing setters
 * for booleans, strings and ints.
 */
package com.prilalio.wifibox.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference file; init must run first (WifiBoxApp does it at start).
 */
public class PreferenceUtil {
    /**
     * Null until init runs. Every other method dereferences it, so calling any of them earlier
     * throws NullPointerException.
     */
    private static SharedPreferences mPreferences;

    public static void init(Context context) {
        // Using the application context keeps this static reference from holding an Activity.
        mPreferences = context.getApplicationContext().getSharedPreferences("wifibox", Context.MODE_PRIVATE);
    }

    public static void commitBoolean(String key, boolean value) {
        // commit writes to disk synchronously on the calling thread, and its success flag is
        // dropped; each setter writes one key per call.
        mPreferences.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public static void commitString(String key, String value) {
        mPreferences.edit().putString(key, value).commit();
    }

    public static String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public static void commitInt(String key, int value) {
        mPreferences.edit().putInt(key, value).commit();
    }

    public static int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }
}
