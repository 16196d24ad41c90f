/*
 * Queries ActivityManager for running services to list their class names or to test for one, and
 * stops a service by class name through an explicit Intent.
 */
package com.prilalio.wifibox.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ServiceUtils {
    private ServiceUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Returns a raw Set of class names, and any duplicate names collapse into one entry in the
     * HashSet.
     */
    public static Set getAllRunningService(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> mRunningService = activityManager
                .getRunningServices(Integer.MAX_VALUE);
        Set<String> serviceName = new HashSet<String>();
        if (mRunningService != null && mRunningService.size() != 0) {
            for (ActivityManager.RunningServiceInfo service : mRunningService) {
                serviceName.add(service.service.getClassName());
            }
        } else {
            // Callers get null rather than an empty set when the list is null or empty, so they
            // must check before iterating.
            serviceName = null;
        }
        return serviceName;
    }

    public static boolean isServiceRunning(Context context, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> mRunningService = activityManager
                .getRunningServices(Integer.MAX_VALUE);
        if (mRunningService != null && mRunningService.size() != 0) {
            for (ActivityManager.RunningServiceInfo service : mRunningService) {
                // The full class name must match exactly, so a simple name given without its
                // package never matches.
                if (className.equals(service.service.getClassName())) {
                    isRunning = true;
                    break;
                }
            }
        }
        return isRunning;
    }

    public static boolean stopService(Context context, String className) {
        boolean isSuccess = false;
        try {
            // Class.forName resolves the name, and an unknown class throws an exception that is
            // caught below, leaving the result false.
            Intent intent = new Intent(context, Class.forName(className));
            // stopService returns true only when a matching running service was found to stop.
            isSuccess = context.stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }
}
