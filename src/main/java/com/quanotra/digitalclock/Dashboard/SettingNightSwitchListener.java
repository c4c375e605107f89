/*
 * Reacts to the night-mode switch. It asks the activity for an interstitial, saves the choice
 * under the night-mode key and mirrors it onto the activity's autoChangeSwitch.
 */
package com.quanotra.digitalclock.Dashboard;

import com.quanotra.digitalclock.util.PreferenceHelper;
import material.OnCheckedChangeListener;
import material.Switch;

/**
 * Stores whether the wallpaper uses night colours. The engine also needs the remove-ads purchase.
 */
class SettingNightSwitchListener implements OnCheckedChangeListener {
	final SettingActivity activity;
	SettingNightSwitchListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(Switch switchView, boolean isChecked) {
		activity.showInterstitial();
		// Failures while saving or syncing the switch are printed and dropped. The interstitial
		// request above sits outside this guard.
		try {
			PreferenceHelper.setBoolean(activity.getActivity(), "Nature digital Clock: PREF_ISNIGHT_MODE", isChecked);
			activity.autoChangeSwitch.setChecked(isChecked);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
