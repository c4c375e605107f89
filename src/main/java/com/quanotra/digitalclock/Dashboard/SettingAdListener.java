/*
 * Reveals the given container only once an ad has loaded; if loading fails, nothing here changes
 * it, so it keeps the visibility the activity gave it.
 */
package com.quanotra.digitalclock.Dashboard;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Turns the given container visible from onAdLoaded().
 */
class SettingAdListener extends AdListener {
    final SettingActivity activity;

    final LinearLayout container;

    SettingAdListener(final SettingActivity activity, final LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        container.setVisibility(View.VISIBLE);
    }
}
