/*
 * Robolectric tests for the settings screen: how its controls read and write the shared
 * preferences, the colour and font pickers, the wallpaper, rate, share and menu rows, and how
 * often interstitial ads are shown. Every key the screen uses carries the prefix in P. setUp
 * clears the static ad in AdsHelper and the counter in Constants, because statics outlive a single
 * activity and would carry ad state from one test into the next.
 */
package com.quanotra.digitalclock.Dashboard;

import static com.quanotra.digitalclock.Dashboard.DashboardActivityTest.assertShareChooser;
import static com.quanotra.digitalclock.Dashboard.DashboardActivityTest.assertStorePage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.quanotra.digitalclock.util.AdsHelper;
import com.quanotra.digitalclock.util.Constants;
import com.quanotra.natureclock.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import material.Switch;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Prefix joined to each bare key name, e.g. P + "PREF_TextSize" gives "Nature digital Clock:
     * PREF_TextSize".
     */
    static final String P = "Nature digital Clock: ";

    SharedPreferences prefs;

    @Before
    public void setUp() {
        // Without clearing these, a loaded ad or a half-counted action left by an earlier test
        // would shift when the next ad appears.
        AdsHelper.interstitialAd = null;
        Constants.interstitialCount = 0;
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application, so this store starts empty unless a
        // test writes to it first.
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The shadow's family name ends with the font's file name, which is why callers compare it
     * with endsWith.
     */
    static String fontOf(Typeface typeface) {
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }

    /**
     * The cast requires a plain ColorDrawable background; any other drawable throws
     * ClassCastException and fails the test.
     */
    static int colorOf(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void controlsShowStoredValuesAndResetRestoresDefaults() {
        // Every setting gets a non-default value before the activity is created, so each control
        // must show what was stored rather than its default.
        prefs.edit().putInt(P + "PREF_TEXTCOLOR", Color.BLUE).putInt(P + "PREF_BGCOLOR", Color.YELLOW)
                .putInt(P + "PREF_TextSize", 60).putBoolean(P + "PREF_TextGlow", true)
                .putBoolean(P + "PREF_ISNIGHT_MODE", true).putBoolean(P + "PREF_IS24HOUR", true)
                .putBoolean(P + "PREF_IS_SECOND_SHOW", false).putBoolean(P + "PREF_IS_DATE_SHOW", false)
                .putBoolean(P + "PREF_IS_DAYWEEK_SHOW", false).putString(P + "PREF_TextStyle", "DejaVuSerif.ttf")
                .commit();
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        assertEquals(Color.BLUE, colorOf(activity.textColorFrame));
        assertEquals(Color.YELLOW, colorOf(activity.bgColorFrame));
        assertEquals(60, ((material.Slider) activity.findViewById(R.id.slider_text_size)).getProgress());
        assertTrue(activity.glowSwitch.isChecked() && activity.autoChangeSwitch.isChecked() && activity.hourSwitch.isChecked());
        assertFalse(activity.secondSwitch.isChecked() || activity.dateSwitch.isChecked() || activity.dayWeekSwitch.isChecked());
        // With 24-hour mode stored as on, the preview hour reads 13:00; after reset it reads 1:00,
        // so the sample time is one in the afternoon.
        assertEquals("13:00", activity.hourText.getText().toString());
        assertTrue(fontOf(((android.widget.TextView) activity.findViewById(R.id.txt_data)).getTypeface()).endsWith("DejaVuSerif.ttf"));

        activity.resetText.performClick();
        // Reset removes every key instead of writing defaults, yet each control must still show a
        // default: green text, black background, size 100, the first three switches off and the
        // last three on.
        assertTrue(prefs.getAll().isEmpty());
        assertEquals(Color.GREEN, colorOf(activity.textColorFrame));
        assertEquals(Color.BLACK, colorOf(activity.bgColorFrame));
        assertEquals(100, ((material.Slider) activity.findViewById(R.id.slider_text_size)).getProgress());
        assertFalse(activity.glowSwitch.isChecked() || activity.autoChangeSwitch.isChecked() || activity.hourSwitch.isChecked());
        assertTrue(activity.secondSwitch.isChecked() && activity.dateSwitch.isChecked() && activity.dayWeekSwitch.isChecked());
        assertEquals("1:00", activity.hourText.getText().toString());
        assertTrue(fontOf(((android.widget.TextView) activity.findViewById(R.id.txt_data)).getTypeface()).endsWith("default.ttf"));
        assertEquals("Reset successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void colourPickersStoreOpaqueColourAndTintFrames() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        activity.textColorLayout.performClick();
        // Item 3 in the colour dialog's list is Blue and item 4 is Yellow, following the order of
        // its names array.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals(Color.BLUE, prefs.getInt(P + "PREF_TEXTCOLOR", 0));
        assertEquals(Color.BLUE, colorOf(activity.textColorFrame));

        activity.bgColorLayout.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertEquals(Color.YELLOW, prefs.getInt(P + "PREF_BGCOLOR", 0));
        assertEquals(Color.YELLOW, colorOf(activity.bgColorFrame));

        // Calling the listeners directly shows that alpha is handled in two ways: the frame is
        // tinted with the colour exactly as given, while the stored colour has its alpha forced to
        // FF, e.g. 0x80FF0000 is saved as 0xFFFF0000.
        new TextColorPickListener(activity).onColorSelected(0x80FF0000);
        assertEquals(0xFFFF0000, prefs.getInt(P + "PREF_TEXTCOLOR", 0));
        assertEquals(0x80FF0000, colorOf(activity.textColorFrame));
        new SettingColorListener(activity).onColorSelected(0x4000FF00);
        assertEquals(0xFF00FF00, prefs.getInt(P + "PREF_BGCOLOR", 0));
        assertEquals(0x4000FF00, colorOf(activity.bgColorFrame));
    }

    @Test
    public void sliderAndSwitchesStoreTheirKeys() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        material.Slider slider = activity.findViewById(R.id.slider_text_size);
        // A left D-pad press lowers the slider from its default of 100. Seek bar key handling
        // marks the change as coming from the user, which is the only case in which the slider
        // tells its listener and the value gets saved.
        slider.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertTrue(slider.getProgress() < 100);
        assertEquals(slider.getProgress(), prefs.getInt(P + "PREF_TextSize", 0));

        Switch[] switches = {activity.glowSwitch, activity.autoChangeSwitch, activity.hourSwitch,
                activity.secondSwitch, activity.dateSwitch, activity.dayWeekSwitch};
        String[] keys = {"PREF_TextGlow", "PREF_ISNIGHT_MODE", "PREF_IS24HOUR", "PREF_IS_SECOND_SHOW",
                "PREF_IS_DATE_SHOW", "PREF_IS_DAYWEEK_SHOW"};
        // Each switch is compared with its own starting state, so the loop holds for any default.
        // The old value is passed as getBoolean's fallback, so if the click wrote no key the check
        // fails.
        for (int i = 0; i < switches.length; i++) {
            boolean before = switches[i].isChecked();
            switches[i].performClick();
            assertEquals(keys[i], !before, prefs.getBoolean(P + keys[i], before));
            assertEquals(!before, switches[i].isChecked());
        }
        // The loop turned the 24-hour switch on, so the preview reads 13:00; turning it off again
        // gives the 12-hour form 1:00 pm.
        assertEquals("13:00", activity.hourText.getText().toString());
        activity.hourSwitch.performClick();
        assertEquals("1:00 pm", activity.hourText.getText().toString());
    }

    @Test
    public void fontAndWallpaperRowsOpenTheirScreens() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        activity.fontLayout.performClick();
        ShadowActivity.IntentForResult font = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FontStyleActivity.class.getName(), font.intent.getComponent().getClassName());
        // The font screen saves its choice itself, so the test writes the key by hand before
        // delivering RESULT_OK. The settings screen must then reload the font from preferences
        // when that result arrives.
        prefs.edit().putString(P + "PREF_TextStyle", "DejaVuSans-ExtraLight.ttf").commit();
        shadowOf(activity).receiveResult(font.intent, Activity.RESULT_OK, null);
        assertTrue(fontOf(((android.widget.TextView) activity.findViewById(R.id.txt_data)).getTypeface())
                .endsWith("DejaVuSans-ExtraLight.ttf"));

        activity.wallpaperLayout.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The wallpaper row asks the system to change the live wallpaper and names the app's own
        // wallpaper service as the component to offer.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        ComponentName component = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(ClockLiveWallpaperService.class.getName(), component.getClassName());
    }

    @Test
    public void rateShareAndMoreAppRowsOpenStoreOrShare() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        activity.rateText.performClick();
        assertStorePage(activity, activity.getPackageName());
        activity.shareText.performClick();
        assertShareChooser(activity);
        // More apps leads to the same store page as rate, keyed by this app's package name.
        activity.moreAppText.performClick();
        assertStorePage(activity, activity.getPackageName());
    }

    @Test
    public void menuIconTogglesSlidingMenuWhoseRowsOpenStorePages() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        assertEquals(View.GONE, activity.slidingMenu.getVisibility());
        activity.findViewById(R.id.menu_icon).performClick();
        assertEquals(View.VISIBLE, activity.slidingMenu.getVisibility());
        // The menu holds six rows; row 1 must lead to the second package string.
        assertEquals(6, activity.menuList.getCount());
        shadowOf(activity.menuList).performItemClick(1);
        assertStorePage(activity, activity.getString(R.string.dash_app_package_2));
        activity.findViewById(R.id.menu_icon).performClick();
        assertEquals(View.GONE, activity.slidingMenu.getVisibility());
    }

    /**
     * Counts onAdClosed calls; here show reports a close at once, so the count equals the number
     * of ads shown.
     */
    static class CountingListener extends AdListener {
        int closed;

        @Override
        public void onAdClosed() {
            closed++;
        }
    }

    @Test
    public void loadedInterstitialShowsOnEverySecondAction() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        // Creating the screen requests an interstitial, and loadAd marks it loaded immediately.
        assertTrue(AdsHelper.interstitialAd.isLoaded());
        // the screen's own listener loads the next one once an ad is closed
        AdsHelper.interstitialAd.show();
        assertTrue(AdsHelper.interstitialAd.isLoaded());

        // Replacing the listener drops the screen's own, so from here a closed ad is no longer
        // reloaded by the listener.
        CountingListener counter = new CountingListener();
        AdsHelper.interstitialAd.setAdListener(counter);
        // First action: nothing shown. Second: one close, and the ad stays unloaded because the
        // counter loads nothing. Third: still one close, yet the ad is loaded again, so an action
        // that finds no loaded ad requests a new one instead of showing.
        activity.glowSwitch.performClick();
        assertEquals(0, counter.closed);
        activity.dateSwitch.performClick();
        assertEquals(1, counter.closed);
        assertFalse(AdsHelper.interstitialAd.isLoaded());
        activity.secondSwitch.performClick();
        assertEquals(1, counter.closed);
        assertTrue(AdsHelper.interstitialAd.isLoaded());
    }
}
