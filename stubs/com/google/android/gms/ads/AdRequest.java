package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads request: nothing is fetched, so it carries nothing.
 */
public class AdRequest {
}
