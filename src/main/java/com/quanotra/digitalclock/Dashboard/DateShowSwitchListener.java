/*
 * Date switch handler on the settings screen. It shows an interstitial, then stores the switch
 * state under PREF_IS_DATE_SHOW and mirrors it on dateSwitch. The wallpaper engine reads this key
 * on every frame to decide whether to draw the date line below the time.
 */
package com.quanotra.digitalclock.Dashboard;

import com.quanotra.digitalclock.util.PreferenceHelper;
import material.OnCheckedChangeListener;
import material.Switch;

class DateShowSwitchListener implements OnCheckedChangeListener {
	final SettingActivity activity;
	DateShowSwitchListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(Switch switchView, boolean isChecked) {
		activity.showInterstitial();
		try {
			PreferenceHelper.setBoolean(this.activity.getActivity(), "Nature digital Clock: PREF_IS_DATE_SHOW", isChecked);
			this.activity.dateSwitch.setChecked(isChecked);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
