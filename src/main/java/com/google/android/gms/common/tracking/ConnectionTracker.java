/*
 * Provides one lazily created shared tracker, plus a bind helper that refuses to bind to a service
 * whose package the system reports as stopped. The static bindService reads the intent's explicit
 * component, logs a warning and returns false when that package is stopped, and otherwise returns
 * the result of Context.bindService. The instance overload supplies the context's class name as
 * the caller name and delegates to the static method.
 */
package com.google.android.gms.common.tracking;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import com.google.android.gms.common.util.PackageStateUtils;

import java.util.Collections;
import java.util.List;

public final class ConnectionTracker {
    private static volatile ConnectionTracker instance = null;
    private static final Object lock = new Object();
    private final List list1 = Collections.EMPTY_LIST;
    private final List list2 = Collections.EMPTY_LIST;
    private final List list3 = Collections.EMPTY_LIST;
    private final List list4 = Collections.EMPTY_LIST;

    private ConnectionTracker() {
    }

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once the instance
     * exists, and the second null check inside the lock stops two racing threads from each
     * creating one.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        return instance;
    }

    @SuppressLint({"UntrackedBindService"})
    public static boolean bindService(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags) {
        boolean bound = false;
        ComponentName component = intent.getComponent();
        // An implicit intent has no component, so it skips the stopped-package check and is bound
        // directly.
        if (component != null && PackageStateUtils.isPackageStopped(context, component.getPackageName())) {
            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
        } else {
            bound = context.bindService(intent, serviceConnection, flags);
        }
        return bound;
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        return bindService(context, context.getClass().getName(), intent, serviceConnection, flags);
    }
}
