package com.quanotra.digitalclock.util;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.quanotra.natureclock.R;

/**
 * The ads shared by every screen: one interstitial and the request every loadAd is given.
 */
public class AdsHelper {
	public static InterstitialAd interstitialAd;
	public static AdRequest adRequest;

	public static void init(Activity activity) {
		loadBanner(activity);
		loadInterstitial(activity);
	}

	/**
	 * Requests the interstitial, so that one is ready when the first screen asks for it.
	 */
	public static void prepare(Activity activity) {
		interstitialAd.loadAd(adRequest);
	}

	public static void loadInterstitial(Activity activity) {
		if (interstitialAd == null) {
			interstitialAd = new InterstitialAd(activity.getApplicationContext());
			interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
		}
	}

	public static void loadBanner(Activity activity) {
		if (adRequest == null) {
			adRequest = new AdRequest();
		}
	}
}
