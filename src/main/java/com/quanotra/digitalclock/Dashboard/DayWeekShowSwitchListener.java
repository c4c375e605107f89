/*
 * Weekday switch handler on the settings screen. It shows an interstitial, stores the state under
 * PREF_IS_DAYWEEK_SHOW and mirrors it on dayWeekSwitch. The wallpaper engine reads this key on
 * every frame to decide whether to draw the weekday name above the time.
 */
package com.quanotra.digitalclock.Dashboard;

import com.quanotra.digitalclock.util.PreferenceHelper;
import material.OnCheckedChangeListener;
import material.Switch;

class DayWeekShowSwitchListener implements OnCheckedChangeListener {
	final SettingActivity activity;
	DayWeekShowSwitchListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(Switch switchView, boolean isChecked) {
		try {
			activity.showInterstitial();
			PreferenceHelper.setBoolean(activity.getActivity(), "Nature digital Clock: PREF_IS_DAYWEEK_SHOW", isChecked);
			activity.dayWeekSwitch.setChecked(isChecked);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
