package com.quanotra.digitalclock.Dashboard;

import android.view.View;

/**
 * Opens the sliding menu, or closes it when it is open.
 */
class SettingMenuIconClickListener implements View.OnClickListener {
	final SettingActivity activity;
	SettingMenuIconClickListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.slidingMenu.toggle();
	}
}
