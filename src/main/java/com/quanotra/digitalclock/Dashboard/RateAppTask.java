/*
 * Delayed step of the dashboard rate button. It dismisses the progress dialog that
 * DashboardClickListener showed, then opens the store page for this app's own package name.
 */
package com.quanotra.digitalclock.Dashboard;

import com.quanotra.digitalclock.util.AppShareHelper;

class RateAppTask implements Runnable {
    final DashboardClickListener parent;
    RateAppTask(final DashboardClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.progressDialog.dismiss();
        AppShareHelper.openStorePage(parent.activity.getActivity(), parent.activity.getPackageName());
    }
}
