package com.prilalio.wifibox.utils;

public class StringUtils {

    /**
     * Null or "" is empty.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
