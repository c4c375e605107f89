/*
 * One instance answers both buttons of the confirm dialog. Only the positive button opens this
 * app's store page, and when closeOnAnswer is set the activity finishes after either button.
 */
package com.quanotra.digitalclock.util;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Answers the confirm dialog: the positive button opens this app's store page.
 */
class ConfirmClickListener implements DialogInterface.OnClickListener {
	final Activity activity;
	final boolean closeOnAnswer;

	ConfirmClickListener(final Activity activity, final boolean closeOnAnswer) {
		this.activity = activity;
		this.closeOnAnswer = closeOnAnswer;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			AppShareHelper.openStorePage(activity);
		}
		// This runs after the store intent has been started, so the store page still opens while
		// the activity finishes.
		if (closeOnAnswer) {
			activity.finish();
		}
	}
}
