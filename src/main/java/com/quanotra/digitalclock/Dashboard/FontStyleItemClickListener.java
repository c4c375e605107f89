/*
 * Font list handler. Tapping a row shows an interstitial, stores the chosen font's fileName under
 * PREF_TextStyle and closes the screen. The wallpaper engine loads that file through
 * FontUtils.getTypeface on its next frame.
 */
package com.quanotra.digitalclock.Dashboard;

import android.view.View;
import android.widget.AdapterView;

import com.quanotra.digitalclock.util.PreferenceHelper;

class FontStyleItemClickListener implements AdapterView.OnItemClickListener {
 final FontStyleActivity activity;

 FontStyleItemClickListener(final FontStyleActivity activity) {
  this.activity = activity;
 }

 @Override
 public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
  try {
   activity.showInterstitial();
   PreferenceHelper.setString(activity.getActivity(), "Nature digital Clock: PREF_TextStyle", activity.categoryAdapter.getFont(position).fileName);
   // finish runs only after the save succeeds. If getFont or the save throws, the screen stays
   // open.
   activity.finish();
  } catch (Exception exception) {
   exception.printStackTrace();
  }
 }
}
