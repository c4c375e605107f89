package com.quanotra.digitalclock.Dashboard;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Turns the given container visible from onAdLoaded().
 */
class BannerVisibilityListener extends AdListener {
    final FontStyleActivity activity;

    final LinearLayout container;

    BannerVisibilityListener(final FontStyleActivity activity, final LinearLayout container) {
        this.activity = activity;
        this.container = container;

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdLoaded() {
        // Only onAdLoaded() changes visibility. The other callbacks leave the container as it is.
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdOpened() {

    }

}
