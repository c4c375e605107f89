package com.quanotra.digitalclock.util;

public class Constants {
	/**
	 * Counts the screens' showInterstitial calls while an ad is loaded; every second one shows it.
	 */
	public static int interstitialCount = 0;
}
