/*
 * One click handler serves several dashboard buttons and tells them apart by comparing the clicked
 * view with each button field. It opens the system live-wallpaper picker for this clock, the
 * settings screen, or the more-apps dialog. Rate and share first show the activity's progress
 * dialog and run RateAppTask or ShareAppTask 200 ms later; those tasks dismiss the dialog.
 */
package com.quanotra.digitalclock.Dashboard;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.quanotra.digitalclock.util.MoreAppsDialogHelper;

class DashboardClickListener implements View.OnClickListener {
	final DashboardActivity activity;
	DashboardClickListener(final DashboardActivity activity) {
		this.activity = activity;
	}

	public void onClick(final View view) {
		if (view == activity.startButton) {
			try {
				// The component extra points the system wallpaper chooser at
				// ClockLiveWallpaperService. startActivity throws if no activity handles this
				// action, and the catch keeps that from crashing the click.
				final Intent intent = new Intent(
						"android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
				intent.putExtra(
						"android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
						new ComponentName(activity.getActivity(),
								ClockLiveWallpaperService.class));
				activity.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		if (view == activity.settingButton) {
			final Intent intent = new Intent(activity.getActivity(),
					SettingActivity.class);
			activity.startActivity(intent);
		}
		if (view == activity.rateButton) {
			activity.progressDialog.show();
			// A Handler created here is bound to the main thread, where click callbacks run, so
			// the delayed task can dismiss the dialog and start the next screen.
			new Handler().postDelayed(new RateAppTask(this), 200);
		}
		if (view == activity.shareButton) {
			activity.progressDialog.show();
			new Handler().postDelayed(new ShareAppTask(this), 200);
		}
		if (view == activity.moreAppsButton) {
			new MoreAppsDialogHelper().showMoreAppsDialog(activity.getActivity());
		}
	}
}
