/*
 * Application subclass that adds nothing, so the default Application behaviour applies unchanged.
 */
package com.quanotra.digitalclock.Dashboard;

import android.app.Application;

public class MyApplication extends Application {
}
