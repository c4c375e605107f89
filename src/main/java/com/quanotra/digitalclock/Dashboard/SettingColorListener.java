/*
 * Handles a picked background colour by saving it to the shared settings under the background key
 * and painting the activity's preview frame with it.
 */
package com.quanotra.digitalclock.Dashboard;

import android.graphics.Color;

import colorpicker.OnColorSelectedListener;
import com.quanotra.digitalclock.util.PreferenceHelper;

class SettingColorListener implements OnColorSelectedListener {
	final SettingActivity activity;
	SettingColorListener(final SettingActivity activity) {
		this.activity = activity;
	}

	/**
	 * Stores the background colour with alpha 255; the preview frame gets the raw colour.
	 */
	@Override
	public void onColorSelected(final int color) {
		// Rebuilding from red, green and blue drops the picked alpha. For example, 0x80FF0000 is
		// saved as 0xFFFF0000.
		PreferenceHelper.setInt(activity.getActivity(), "Nature digital Clock: PREF_BGCOLOR", Color.rgb(Color.red(color), Color.green(color),
				Color.blue(color)));
		activity.bgColorFrame.setBackgroundColor(color);
	}
}
