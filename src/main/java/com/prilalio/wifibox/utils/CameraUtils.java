/*
 * Declares an empty utility class in the utils package with no members.
 */
package com.prilalio.wifibox.utils;

public class CameraUtils {
}
