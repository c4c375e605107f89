package com.quanotra.digitalclock.Dashboard;

import android.view.View;

/**
 * Opens the sliding menu, or closes it when it is open.
 */
class MenuIconClickListener implements View.OnClickListener {
	final FontStyleActivity activity;
	MenuIconClickListener(final FontStyleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.slidingMenu.toggle();
	}
}
