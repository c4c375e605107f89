/*
 * Text color picker callback. It saves the chosen color under PREF_TEXTCOLOR, which the wallpaper
 * engine uses for the clock unless night mode applies, and paints the preview frame with it.
 */
package com.quanotra.digitalclock.Dashboard;

import android.graphics.Color;

import colorpicker.OnColorSelectedListener;
import com.quanotra.digitalclock.util.PreferenceHelper;

class TextColorPickListener implements OnColorSelectedListener {
	final SettingActivity activity;
	TextColorPickListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onColorSelected(final int color) {
		// Color.rgb rebuilds the color with alpha 255, so 0x80FF0000 is stored as 0xFFFF0000. The
		// preview frame below still gets the original value, alpha included.
		PreferenceHelper.setInt(activity.getActivity(),"Nature digital Clock: PREF_TEXTCOLOR", Color.rgb(Color.red(color), Color.green(color),
				Color.blue(color)));
		activity.textColorFrame.setBackgroundColor(color);

	}
}
