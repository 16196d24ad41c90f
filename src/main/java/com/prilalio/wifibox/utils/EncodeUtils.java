/*
 * Base64-encodes bytes with NO_WRAP, so the output has no line breaks, unlike DEFAULT.
 */
package com.prilalio.wifibox.utils;

import android.util.Base64;

public class EncodeUtils {

    public static String base64Encode2String(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }
}
