/*
 * Formats epoch milliseconds as date, hours and minutes, with no seconds, in the device's default
 * locale and time zone, using a new formatter per call.
 */
package com.prilalio.wifibox.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 毫秒时间转为 "yyyy-MM-dd HH:mm"
     */
    public static String getFormateDateToDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
