/*
 * Click handler that opens the store page for the package named in the string resource
 * dash_app_package_2, using the dashboard activity as context.
 */
package com.quanotra.digitalclock.Dashboard;

import android.view.View;

import com.quanotra.digitalclock.util.AppShareHelper;
import com.quanotra.natureclock.R;

class DashAppTwoClickListener implements View.OnClickListener {
	final DashboardActivity activity;
	DashAppTwoClickListener(final DashboardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AppShareHelper.openStorePage(activity.getActivity(), activity.getResources().getString(R.string.dash_app_package_2));
	}
}
