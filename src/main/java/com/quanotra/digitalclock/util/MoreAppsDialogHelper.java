package com.quanotra.digitalclock.util;

import android.app.Activity;
import android.app.AlertDialog;

import com.quanotra.natureclock.R;

/**
 * Lists the apps of app_name_array; choosing one opens its store page.
 */
public class MoreAppsDialogHelper {

	public void showMoreAppsDialog(Activity activity) {
		new AlertDialog.Builder(activity)
				.setTitle("More apps")
				.setItems(R.array.app_name_array, new MoreAppsClickListener(activity))
				.show();
	}
}
