package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the Play services package-state helper that ConnectionTracker calls.
 */
public final class PackageStateUtils {

    private PackageStateUtils() {
    }

    /**
     * True when the installed package is stopped; false when it is not, or is not installed.
     */
    public static boolean isPackageStopped(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_STOPPED) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
