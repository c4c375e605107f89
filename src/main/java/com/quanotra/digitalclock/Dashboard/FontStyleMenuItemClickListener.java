/*
 * Turns a tap on a sliding-menu row into a store-page visit: the tapped position picks an AppItem
 * from the activity's menuAdapter, and that item's url goes to AppShareHelper.openStorePage.
 */
package com.quanotra.digitalclock.Dashboard;

import android.view.View;
import android.widget.AdapterView;

import com.quanotra.digitalclock.util.AppShareHelper;

/**
 * Opens the store page of the app tapped in the sliding menu.
 */
class FontStyleMenuItemClickListener implements AdapterView.OnItemClickListener {
	final FontStyleActivity activity;
	FontStyleMenuItemClickListener(final FontStyleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
		// The position comes from the list view, so it stays within the adapter's current items.
		AppShareHelper.openStorePage(activity.getActivity(), activity.menuAdapter.getItem(position).url);
	}
}
