package com.quanotra.digitalclock.Dashboard;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial from c().
 */
class FontStyleAdListener extends AdListener {
    final FontStyleActivity activity;

    FontStyleAdListener(final FontStyleActivity activity) {
        this.activity = activity;
    }

    @Override public void c() {
        // Keeps an interstitial queued for the next showInterstitial call.
        activity.loadInterstitial();
    }
}
