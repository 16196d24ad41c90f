/*
 * Starts the system WiFi settings as a new screen on top of the given activity, with no result
 * returned.
 */
package com.prilalio.wifibox.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

public class IntentUtils {

    /**
     * 打开系统WiFi设置
     */
    public static void startWifiSettingPage(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
