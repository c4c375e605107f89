/*
 * Base activity for the app's screens. onCreate hides the window title and initializes
 * AppShareHelper with this activity. getActivity returns the instance itself, and trackEvent does
 * nothing with its argument.
 */
package com.quanotra.digitalclock.Dashboard;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.quanotra.digitalclock.util.AppShareHelper;

public class BaseActivity extends FragmentActivity {
	public void trackEvent(String event) {

	}
	public Activity getActivity() {
		return this;
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// A window feature has to be requested before any content view is set, so subclasses call
		// super.onCreate before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		AppShareHelper.init(getActivity());
	}
}
