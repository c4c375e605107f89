/*
 * Maps a tapped row of the more-apps list to a package. The row index which selects from
 * app_package_array, so that array must line up entry for entry with the names the dialog shows.
 */
package com.quanotra.digitalclock.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.quanotra.natureclock.R;

/**
 * Opens the store page of the chosen app, from app_package_array.
 */
class MoreAppsClickListener implements DialogInterface.OnClickListener {
	final Activity activity;

	MoreAppsClickListener(final Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String[] packages = activity.getResources().getStringArray(R.array.app_package_array);
		AppShareHelper.openStorePage(activity, packages[which]);
	}
}
