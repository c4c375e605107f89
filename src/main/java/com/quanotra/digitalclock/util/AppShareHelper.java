/*
 * Gathers the app's outward links and the ad gate. Store pages and share texts are built by
 * appending a package name to STORE_URL, the font list comes from the assets fonts directory, and
 * the purchase check reads the shared settings through the application context saved by init.
 */
package com.quanotra.digitalclock.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quanotra.natureclock.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Store links, sharing, the bundled font list and the remove-ads purchase check.
 */
public class AppShareHelper {
	/**
	 * Every link is this prefix followed directly by a package name after "id=".
	 */
	static final String STORE_URL = "https://play.google.com/store/apps/details?id=";
	/**
	 * Where a remove-ads purchase would be recorded. The app has no purchase flow and never writes it.
	 */
	static final String PURCHASE_KEY = "Nature digital Clock: PURCHASE_REMOVE_ADS";

	/**
	 * Set only by init. Until then isRemoveAdsAllowed returns false, so isAdEnabled reports ads as
	 * on.
	 */
	private static Context appContext;

	public static void init(Activity activity) {
		// Keeps the application context rather than the activity, so this static field does not
		// hold on to a screen.
		appContext = activity.getApplicationContext();
	}

	public static void openStorePage(Activity activity, String packageName) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + packageName)));
	}

	/**
	 * Opens this app's own store page.
	 */
	public static void openStorePage(Activity activity) {
		openStorePage(activity, activity.getPackageName());
	}

	/**
	 * Sends the store link as plain text through a system chooser, with the app name as the
	 * subject.
	 */
	public static void shareApp(Activity activity, String packageName) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
		intent.putExtra(Intent.EXTRA_TEXT, STORE_URL + packageName);
		activity.startActivity(Intent.createChooser(intent, "Share via"));
	}

	public static List<String> getFontFileNames(Context context) {
		try {
			// Arrays.asList gives a fixed-size list. On an IOException an empty list is returned
			// instead, so callers see no fonts rather than an error.
			return Arrays.asList(context.getAssets().list(FontUtils.FONTS_DIR));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return new ArrayList<String>();
	}

	public static boolean isRemoveAdsAllowed() {
		return appContext != null && PreferenceHelper.getBoolean(appContext, PURCHASE_KEY, false);
	}

	public static boolean isAdEnabled(Context context) {
		// This is the inverse of the purchase check.
		return !isRemoveAdsAllowed();
	}
}
