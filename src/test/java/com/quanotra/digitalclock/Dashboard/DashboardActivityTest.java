/*
 * Exercises the dashboard screen through Robolectric. Each test clicks a view or presses back,
 * then inspects the next intent the activity started, the dialog Robolectric last showed, or the
 * view tree. The helpers check the store-page and share-chooser intents that AppShareHelper
 * builds, and idling the main looper stands in for the delays the activity posts.
 */
package com.quanotra.digitalclock.Dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.quanotra.natureclock.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    /**
     * Must equal AppShareHelper.STORE_URL for the store assertions to pass.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    DashboardActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(DashboardActivity.class);
    }

    static void assertStorePage(android.app.Activity activity, String packageName) {
        // getNextStartedActivity consumes the intent it returns, so each call sees the following
        // one, and it returns null when none remain.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE + packageName, intent.getDataString());
    }

    static void assertShareChooser(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT.
        Intent share = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void startOpensWallpaperChooserAndSettingsOpensSettings() {
        // Start opens the system live-wallpaper picker with this app's service preselected.
        activity.findViewById(R.id.txt_Start).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        ComponentName component = chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals(ClockLiveWallpaperService.class.getName(), component.getClassName());

        activity.findViewById(R.id.txt_setting).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateAndShareWaitBehindProgressDialog() {
        // Rate first shows the progress dialog and starts nothing. After 200 ms of looper time,
        // the dialog is gone and the store page has been opened.
        activity.findViewById(R.id.txt_rate).performClick();
        assertTrue(activity.progressDialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(activity.progressDialog.isShowing());
        assertStorePage(activity, activity.getPackageName());

        // Share follows the same delayed path, ending in the chooser instead of the store page.
        activity.findViewById(R.id.txt_share).performClick();
        assertTrue(activity.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(activity.progressDialog.isShowing());
        assertShareChooser(activity);
    }

    @Test
    public void moreAppsDialogOpensChosenAppsStorePage() {
        activity.findViewById(R.id.txt_more_app).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String[] names = activity.getResources().getStringArray(R.array.app_name_array);
        assertEquals(names.length, shadowOf(dialog).getItems().length);
        // Choosing row 2 of the names must open entry 2 of the packages, which holds only while
        // the two arrays line up.
        shadowOf(dialog).clickOnItem(2);
        assertStorePage(activity, activity.getResources().getStringArray(R.array.app_package_array)[2]);
    }

    @Test
    public void eachTileOpensItsAppsStorePage() {
        // Tile i pairs with package string i, and each click consumes exactly one started intent.
        int[] tiles = {R.id.lin_app1, R.id.lin_app2, R.id.lin_app3, R.id.lin_app4, R.id.lin_app5, R.id.lin_app6};
        int[] packages = {R.string.dash_app_package_1, R.string.dash_app_package_2, R.string.dash_app_package_3,
                R.string.dash_app_package_4, R.string.dash_app_package_5, R.string.dash_app_package_6};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            assertStorePage(activity, activity.getString(packages[i]));
        }
    }

    @Test
    public void backAsksToRateAndEitherAnswerCloses() {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // Clicking dismisses the dialog and runs its listener, and idling flushes any posted work
        // before the checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertStorePage(activity, activity.getPackageName());
        assertTrue(activity.isFinishing());

        // A fresh activity is used here because the first one is already finishing.
        DashboardActivity other = Robolectric.setupActivity(DashboardActivity.class);
        other.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative answer starts nothing but still finishes the activity.
        assertEquals(null, shadowOf(other).getNextStartedActivity());
        assertTrue(other.isFinishing());
    }

    @Test
    public void bannerEndsUpInPlaceholder() {
        // Idling lets posted work place the banner, after which the placeholder must hold exactly
        // the activity's adView and nothing else.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, placeholder.getChildCount());
        assertSame(activity.adView, placeholder.getChildAt(0));
    }
}
