/*
 * Reacts to the glow switch. It first asks the activity for an interstitial, then writes the new
 * state to the shared settings and mirrors it onto the activity's glowSwitch.
 */
package com.quanotra.digitalclock.Dashboard;

import com.quanotra.digitalclock.util.PreferenceHelper;
import material.OnCheckedChangeListener;
import material.Switch;

/**
 * Stores whether the wallpaper's text glows. The engine defaults this to false.
 */
class SettingGlowSwitchListener implements OnCheckedChangeListener {
	final SettingActivity activity;
	SettingGlowSwitchListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(Switch switchView, boolean isChecked) {
		activity.showInterstitial();
		// A failure while saving or while updating the switch is printed and does not propagate
		// out of the listener.
		try {
			PreferenceHelper.setBoolean(activity.getActivity(), "Nature digital Clock: PREF_TextGlow", isChecked);
			activity.glowSwitch.setChecked(isChecked);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
