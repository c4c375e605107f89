/*
 * One click handler serves the rows of the settings screen, matched by comparing the clicked view
 * with each field. The wallpaper, text color, background color, font and reset rows show an
 * interstitial, log an event and call the matching SettingActivity method. The rate, share and
 * more-app rows only log an event before their action, with no interstitial.
 */
package com.quanotra.digitalclock.Dashboard;

import android.view.View;

import com.quanotra.digitalclock.util.AppShareHelper;

class SettingClickListener implements View.OnClickListener {
	final SettingActivity activity;
	SettingClickListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		try {
			if (view == activity.wallpaperLayout) {
				activity.showInterstitial();
				activity.trackEvent("Nature digital Clock: Open Wallpaper");
				activity.openWallpaperChooser();
			}
			if (view == activity.textColorLayout) {
				activity.showInterstitial();
				activity.trackEvent("Nature digital Clock: Text Color");
				activity.showTextColorPicker();
			}
			if (view == activity.bgColorLayout) {
				activity.showInterstitial();
				activity.trackEvent("Nature digital Clock: BG Color");
				activity.showBgColorPicker();
			}
			if (view == activity.fontLayout) {
				activity.showInterstitial();
				activity.trackEvent("Nature digital Clock: Font Style");
				activity.openFontStyle();
			}

			if (view == activity.resetText) {
				activity.showInterstitial();
				activity.trackEvent("Nature digital Clock: Reset");
				activity.resetSettings();
			}
			if (view == activity.rateText) {
				activity.trackEvent("Nature digital Clock: Rate");
				// This opens the store page directly, without the progress dialog and 200 ms delay
				// that the dashboard uses for the same action.
				AppShareHelper.openStorePage(activity.getActivity(), activity.getPackageName());
			}
			if (view == activity.shareText) {
				activity.trackEvent("Nature digital Clock: Share");
				AppShareHelper.shareApp(activity.getActivity(), activity.getPackageName());
			}
			if (view == activity.moreAppText) {
				activity.trackEvent("Nature digital Clock: MoreApp");
				activity.rateApp();
			}
		} catch (Exception e) {
			// One catch covers every branch, so an exception in any row's action is printed
			// instead of ending the app.
			e.printStackTrace();
		}
	}
}
