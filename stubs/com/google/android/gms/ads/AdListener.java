package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener: the callbacks the app overrides, all doing
 * nothing by default.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
