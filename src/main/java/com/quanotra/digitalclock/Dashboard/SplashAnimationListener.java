/*
 * Moves from the splash to the dashboard when the logo slide ends. It starts DashboardActivity and
 * finishes the splash, so Back does not return to it. The start and repeat callbacks do nothing.
 */
package com.quanotra.digitalclock.Dashboard;

import android.content.Intent;
import android.view.animation.Animation;

class SplashAnimationListener implements Animation.AnimationListener {
    final Splash splash;

    SplashAnimationListener(final Splash splash) {
        this.splash = splash;
    }

    public void onAnimationEnd(final Animation animation) {
        final Intent dashboardIntent = new Intent(splash, DashboardActivity.class);
        splash.startActivity(dashboardIntent);
        splash.finish();
    }

    public void onAnimationRepeat(final Animation animation) {

    }

    public void onAnimationStart(final Animation animation) {

    }
}
