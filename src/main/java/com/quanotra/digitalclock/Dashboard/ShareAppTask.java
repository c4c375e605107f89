/*
 * Delayed step of the dashboard share button. It dismisses the progress dialog that
 * DashboardClickListener showed, then passes this app's package name to AppShareHelper.shareApp.
 */
package com.quanotra.digitalclock.Dashboard;

import com.quanotra.digitalclock.util.AppShareHelper;

class ShareAppTask implements Runnable {
    final DashboardClickListener parent;
    ShareAppTask(final DashboardClickListener parent) {
        this.parent = parent;
    }

    @Override public void run() {
        parent.activity.progressDialog.dismiss();
        AppShareHelper.shareApp(parent.activity.getActivity(),parent.activity.getPackageName());
    }
}
