/*
 * Seconds switch handler. It stores the state under PREF_IS_SECOND_SHOW and mirrors it on
 * secondSwitch. The wallpaper engine reads this key on every frame to decide whether to draw small
 * seconds to the right of the time.
 */
package com.quanotra.digitalclock.Dashboard;

import com.quanotra.digitalclock.util.PreferenceHelper;
import material.OnCheckedChangeListener;
import material.Switch;

class SecondShowSwitchListener implements OnCheckedChangeListener {
	final SettingActivity activity;
	SecondShowSwitchListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override public void onCheckedChanged(Switch switchView, boolean isChecked) {
		try {
			activity.showInterstitial();
			PreferenceHelper.setBoolean(activity.getActivity(), "Nature digital Clock: PREF_IS_SECOND_SHOW", isChecked);
			activity.secondSwitch.setChecked(isChecked);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
