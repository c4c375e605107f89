package com.quanotra.digitalclock.Dashboard;

import com.quanotra.digitalclock.util.PreferenceHelper;
import material.Slider;

/**
 * Stores the text size, which the engine reads as a percentage of the canvas.
 */
class SettingTextSizeListener implements Slider.OnPositionChangeListener {
	final SettingActivity activity;
	SettingTextSizeListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPositionChanged(Slider view, int value) {
		PreferenceHelper.setInt(activity.getActivity(), "Nature digital Clock: PREF_TextSize", value);
	}
}
