/*
 * Reads WiFi and connectivity state from system services: the connected SSID, the phone's WiFi
 * IPv4 address as dotted text, and whether any network is up. The two WiFi helpers share one
 * WifiManager lookup through the application context.
 */
package com.prilalio.wifibox.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

public class NetworkUtils {

    /**
     * 当前连接的WiFi名称，去掉引号；未连接时为 null
     */
    public static String getWifiName(Context context) {
        String ssid = wifiManager(context).getConnectionInfo().getSSID();
        // Android reports UNKNOWN_SSID when no name is available, so both that value and null map
        // to null.
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return null;
        }
        // Removes every quote, not only the surrounding pair that Android adds to UTF-8 names.
        return ssid.replace("\"", "");
    }

    /**
     * 本机WiFi的IP地址，如 "192.168.0.100"
     */
    public static String getPhoneIP(Context context) {
        int ip = wifiManager(context).getConnectionInfo().getIpAddress();
        // The int holds the address lowest byte first, so 0x0500000A gives 10.0.0.5. With no WiFi
        // address the int is 0 and the result is 0.0.0.0.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }

    public static boolean isAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Any connected network counts, mobile data as well as WiFi.
        return info != null && info.isConnected();
    }

    private static WifiManager wifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}
