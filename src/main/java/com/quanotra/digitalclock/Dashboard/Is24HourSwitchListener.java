/*
 * 24-hour switch handler. It stores the choice under PREF_IS24HOUR, which the wallpaper engine
 * uses to pick the "H:mm" or "h:mm" pattern and to hide the AM/PM label.
 */
package com.quanotra.digitalclock.Dashboard;

import com.quanotra.digitalclock.util.PreferenceHelper;
import material.OnCheckedChangeListener;
import material.Switch;

class Is24HourSwitchListener implements OnCheckedChangeListener {
	final SettingActivity activity;
	Is24HourSwitchListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override public void onCheckedChanged(Switch switchView,
			boolean isChecked) {
		try {
			activity.showInterstitial();
			PreferenceHelper.setBoolean(activity.getActivity(), "Nature digital Clock: PREF_IS24HOUR", isChecked);
			activity.hourSwitch.setChecked(isChecked);
			// The preview label shows the same afternoon hour in the chosen style.
			if (isChecked) {

				activity.hourText.setText("13:00");
				
			} else {
				activity.hourText.setText("1:00 pm");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
