/*
 * Connects the font screen's interstitial to its reload method. The other AdListener callbacks
 * keep their inherited behavior.
 */
package com.quanotra.digitalclock.Dashboard;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial from onAdClosed().
 */
class FontStyleAdListener extends AdListener {
    final FontStyleActivity activity;

    FontStyleAdListener(final FontStyleActivity activity) {
        this.activity = activity;
    }

    @Override public void onAdClosed() {
        activity.loadInterstitial();
    }
}
