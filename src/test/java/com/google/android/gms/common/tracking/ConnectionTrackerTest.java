/*
 * Checks that ConnectionTracker refuses to bind to a service whose package is marked stopped. It
 * installs a fake package through Robolectric's package manager, binds once while the package
 * runs, then reinstalls it as stopped and binds again.
 */
package com.google.android.gms.common.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTrackerTest {
    static final String PACKAGE = "com.example.clockservice";

    /**
     * Its callbacks do nothing, because the test only counts bindings.
     */
    static class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * Installs under the same package name each time, so the second call changes only the stopped
     * flag of that one package.
     */
    static void install(boolean stopped) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        // FLAG_STOPPED is the state the tracker is expected to refuse.
        info.applicationInfo.flags = stopped ? ApplicationInfo.FLAG_STOPPED : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void bindsToRunningPackageButNotToStoppedOne() {
        Application app = RuntimeEnvironment.getApplication();
        // An explicit component in the fake package, used for both bind attempts.
        Intent intent = new Intent().setComponent(new ComponentName(PACKAGE, PACKAGE + ".ClockService"));

        install(false);
        assertTrue(ConnectionTracker.getInstance().bindService(app, intent, new Connection(), 0));
        // The shadow application records each connection the bind actually made.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());

        install(true);
        assertFalse(ConnectionTracker.getInstance().bindService(app, intent, new Connection(), 0));
        // The refused second bind must leave the count at the single binding from before.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }
}
