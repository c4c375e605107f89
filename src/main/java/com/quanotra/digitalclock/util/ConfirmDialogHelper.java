package com.quanotra.digitalclock.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The question the dashboard asks on back: rating opens this app's store page.
 */
public class ConfirmDialogHelper {

	/**
	 * When closeOnAnswer is set, either answer also closes the activity.
	 */
	public void showConfirm(Activity activity, String title, String message, boolean closeOnAnswer) {
		ConfirmClickListener listener = new ConfirmClickListener(activity, closeOnAnswer);
		new AlertDialog.Builder(activity)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton("Rate", listener)
				.setNegativeButton("Exit", listener)
				.show();
	}
}
