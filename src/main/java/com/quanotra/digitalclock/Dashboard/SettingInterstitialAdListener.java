/*
 * When a shown interstitial is closed, this calls the activity's loadInterstitial to request
 * another one.
 */
package com.quanotra.digitalclock.Dashboard;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial from onAdClosed().
 */
class SettingInterstitialAdListener extends AdListener {
    final SettingActivity activity;

    SettingInterstitialAdListener(final SettingActivity activity) {
        this.activity = activity;
    }

    @Override public void onAdClosed() {
        activity.loadInterstitial();
    }
}
