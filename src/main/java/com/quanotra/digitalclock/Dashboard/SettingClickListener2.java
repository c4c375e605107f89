package com.quanotra.digitalclock.Dashboard;

import android.view.View;

/**
 * Opens the sliding menu, or closes it when it is open.
 */
class SettingClickListener2 implements View.OnClickListener {
	final SettingActivity activity;
	SettingClickListener2(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.slidingMenu.toggle();
	}
}
