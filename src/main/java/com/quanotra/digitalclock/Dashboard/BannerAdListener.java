/*
 * Ad callback for the dashboard banner. When an ad finishes loading, it empties the given
 * FrameLayout and puts the activity's adView into it. The closed, failed and opened callbacks do
 * nothing.
 */
package com.quanotra.digitalclock.Dashboard;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {
    final DashboardActivity activity;
    final FrameLayout container;

    BannerAdListener(final DashboardActivity activity, final FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    // Replaces the placeholder content with the loaded banner
    @Override
    public void onAdLoaded() {
        try {
            // Removal and insertion have separate try blocks, so a failure while clearing the
            // container still lets the banner be added.
            container.removeAllViews();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        try {
            container.addView(activity.adView);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdOpened() {

    }
}
