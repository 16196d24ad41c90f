/*
 * Sends debug and error lines to logcat under the single tag wifibox, so all app logs can be
 * filtered together.
 */
package com.prilalio.wifibox.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "wifibox";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
