/*
 * Wraps Android logging at debug, info, warn and error levels behind a global isDebug switch,
 * using a fixed default tag.
 */
package com.prilalio.wifibox.utils;

import android.util.Log;

public class MyLogUtil {
    /**
     * This flag is public and mutable, and setting it to false silences every method here.
     */
    public static boolean isDebug = true;
    private static String TAG = "wifilogutil";

    public static void D(String msg) {
        if (isDebug) {
            Log.d(TAG, msg);
        }
    }

    public static void D(String TAG, String msg) {
        if (isDebug) {
            Log.d(TAG, msg);
        }
    }

    public static void I(String msg) {
        if (isDebug) {
            Log.i(TAG, msg);
        }
    }

    public static void W(String msg) {
        if (isDebug) {
            Log.w(TAG, msg);
        }
    }

    public static void E(String msg) {
        if (isDebug) {
            Log.e(TAG, msg);
        }
    }

    /**
     * Logs under the first tag, with the second joined to the message by a marker string.
     */
    public static void E(String mTAG, String myTag, String msg) {
        if (isDebug) {
            Log.e(mTAG, myTag + "    #######    " + msg);
        }
    }
}
