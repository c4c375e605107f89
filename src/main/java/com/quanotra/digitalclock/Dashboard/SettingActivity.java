/*
 * Settings screen for the clock's display options, stored through PreferenceHelper under keys
 * prefixed "Nature digital Clock: ". onCreate runs setupAds, bindViews, setupMenu and
 * loadPreferences in that order; loadPreferences depends on the views that bindViews finds.
 * loadPreferences pushes each stored value, or its default, into a widget and then attaches that
 * widget's change listener. resetSettings removes every key and reruns it, so the widgets fall
 * back to their defaults. Clicks on the row views go to one shared listener that calls the picker,
 * font, wallpaper, rate and reset methods here, and returning from any started activity refreshes
 * the font preview.
 */
package com.quanotra.digitalclock.Dashboard;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.quanotra.digitalclock.adapter.AppAdapter;
import com.quanotra.digitalclock.model.AppItem;
import com.quanotra.digitalclock.util.AdsHelper;
import com.quanotra.digitalclock.util.AppShareHelper;
import com.quanotra.digitalclock.util.Constants;
import com.quanotra.digitalclock.util.FontUtils;
import com.quanotra.digitalclock.util.PreferenceHelper;
import com.quanotra.natureclock.R;
import com.slidingmenu.SlidingMenu;
import colorpicker.ColorPickerDialog;

import java.util.ArrayList;

import material.Slider;
import material.Switch;

public class SettingActivity extends BaseActivity {

    LinearLayout bgColorLayout;
    LinearLayout textColorLayout;
    LinearLayout fontLayout;
    LinearLayout wallpaperLayout;
    TextView moreAppText;
    TextView shareText;
    TextView rateText;
    TextView hourText;
    TextView resetText;
    Switch autoChangeSwitch;
    Switch hourSwitch;
    Switch secondSwitch;
    Switch dateSwitch;
    Switch dayWeekSwitch;
    Switch glowSwitch;
    FrameLayout textColorFrame;
    FrameLayout bgColorFrame;
    ListView menuList;
    AppAdapter menuAdapter;
    ArrayList appItems = new ArrayList();
    AdView adView;
    public SlidingMenu slidingMenu;

    /**
     * One listener instance serves all eight views registered in bindViews.
     */
    View.OnClickListener clickListener = new SettingClickListener(this);

    private Slider textSizeSlider;
    private TextView dataText;

    /**
     * Defaults when a key is absent: font "default.ttf", green text, black background, size 100,
     * glow, night mode and 24-hour off, and seconds, date and day-of-week on. In this call each
     * widget's value is set before its listener is attached.
     */
    private void loadPreferences() {
        String fontStyle = PreferenceHelper.get(getActivity(), "Nature digital Clock: PREF_TextStyle", "default.ttf");
        // dataText is the preview line; it shows the chosen font loaded by FontUtils.
        dataText.setTypeface(FontUtils.loadFont(getActivity(), fontStyle));

        int textColor = PreferenceHelper.get(getActivity(), "Nature digital Clock: PREF_TEXTCOLOR", Color.GREEN);
        textColorFrame.setBackgroundColor(textColor);

        int bgColor = PreferenceHelper.get(getActivity(), "Nature digital Clock: PREF_BGCOLOR", Color.BLACK);
        bgColorFrame.setBackgroundColor(bgColor);

        int sliderValue = PreferenceHelper.get(getActivity(), "Nature digital Clock: PREF_TextSize", 100);
        textSizeSlider.setValue(sliderValue, true);
        textSizeSlider.setOnPositionChangeListener(new SettingTextSizeListener(this));

        boolean isTextGlow = PreferenceHelper.getBoolean(getActivity(), "Nature digital Clock: PREF_TextGlow", false);
        if (isTextGlow)
            glowSwitch.setChecked(true);
        else
            glowSwitch.setChecked(false);

        glowSwitch.setOnCheckedChangeListener(new SettingGlowSwitchListener(this));

        boolean isAutoChange = PreferenceHelper.getBoolean(getActivity(), "Nature digital Clock: PREF_ISNIGHT_MODE", false);
        if (isAutoChange)
            autoChangeSwitch.setChecked(true);
        else
            autoChangeSwitch.setChecked(false);

        autoChangeSwitch.setOnCheckedChangeListener(new SettingNightSwitchListener(this));

        boolean is24Hour = PreferenceHelper.getBoolean(getActivity(), "Nature digital Clock: PREF_IS24HOUR", false);
        // The label shows a sample time for the current mode: "13:00" in 24-hour mode and "1:00"
        // in 12-hour mode.
        if (is24Hour) {
            hourText.setText("13:00");
            hourSwitch.setChecked(true);
        } else {
            hourText.setText("1:00");
            hourSwitch.setChecked(false);
        }
        hourSwitch.setOnCheckedChangeListener(new Is24HourSwitchListener(this));

        // Seconds, date and day-of-week default to true, so on a fresh install or after a reset
        // they all start switched on.
        boolean isSeconds = PreferenceHelper.getBoolean(getActivity(), "Nature digital Clock: PREF_IS_SECOND_SHOW", true);
        if (isSeconds)
            secondSwitch.setChecked(true);
        else
            secondSwitch.setChecked(false);

        secondSwitch.setOnCheckedChangeListener(new SecondShowSwitchListener(this));

        boolean isDate = PreferenceHelper.getBoolean(getActivity(), "Nature digital Clock: PREF_IS_DATE_SHOW", true);
        if (isDate)
            dateSwitch.setChecked(true);
        else
            dateSwitch.setChecked(false);

        dateSwitch.setOnCheckedChangeListener(new DateShowSwitchListener(this));

        boolean isDayWeek = PreferenceHelper.getBoolean(getActivity(), "Nature digital Clock: PREF_IS_DAYWEEK_SHOW", true);
        if (isDayWeek)
            dayWeekSwitch.setChecked(true);
        else
            dayWeekSwitch.setChecked(false);

        dayWeekSwitch.setOnCheckedChangeListener(new DayWeekShowSwitchListener(this));
    }

    /**
     * Every id must exist in activity_setting, or a null view makes the cast target or the
     * listener call fail. This must run before loadPreferences, which uses these fields.
     */
    private void bindViews() {
        textColorFrame = (FrameLayout) findViewById(R.id.frame_text_color);
        bgColorFrame = (FrameLayout) findViewById(R.id.frame_bg_color);
        textSizeSlider = (Slider) findViewById(R.id.slider_text_size);
        dataText = (TextView) findViewById(R.id.txt_data);
        glowSwitch = (Switch) findViewById(R.id.switch_glow);
        autoChangeSwitch = (Switch) findViewById(R.id.switch_auto_change);
        hourText = (TextView) findViewById(R.id.txt_24hour);
        hourSwitch = (Switch) findViewById(R.id.switch_Hour);
        secondSwitch = (Switch) findViewById(R.id.switch_Second);
        dateSwitch = (Switch) findViewById(R.id.switch_date);
        dayWeekSwitch = (Switch) findViewById(R.id.switch_day_week);
        resetText = (TextView) findViewById(R.id.txt_reset);
        wallpaperLayout = (LinearLayout) findViewById(R.id.lin_lay_setWalllpaper);
        textColorLayout = (LinearLayout) findViewById(R.id.lin_lay_textColor);
        bgColorLayout = (LinearLayout) findViewById(R.id.lin_lay_bgColor);
        fontLayout = (LinearLayout) findViewById(R.id.lin_lay_FontActivity);
        moreAppText = (TextView) findViewById(R.id.txt_moreApp);
        shareText = (TextView) findViewById(R.id.txt_share);
        rateText = (TextView) findViewById(R.id.txt_Rate);

        resetText.setOnClickListener(clickListener);
        wallpaperLayout.setOnClickListener(clickListener);
        textColorLayout.setOnClickListener(clickListener);
        bgColorLayout.setOnClickListener(clickListener);
        fontLayout.setOnClickListener(clickListener);
        rateText.setOnClickListener(clickListener);
        shareText.setOnClickListener(clickListener);
        moreAppText.setOnClickListener(clickListener);
    }

    /**
     * The picker opens on the stored text colour, green if none is stored, and the chosen colour
     * goes to TextColorPickListener.
     */
    final void showTextColorPicker() {
        int textColor = PreferenceHelper.get(getActivity(), "Nature digital Clock: PREF_TEXTCOLOR", Color.GREEN);
        new ColorPickerDialog(this, textColor, new TextColorPickListener(this)).show();
    }

    /**
     * Same as the text picker, but it starts from the stored background colour, black by default.
     */
    final void showBgColorPicker() {
        int bgColor = PreferenceHelper.get(getActivity(), "Nature digital Clock: PREF_BGCOLOR", Color.BLACK);
        new ColorPickerDialog(this, bgColor, new SettingColorListener(this)).show();
    }

    /**
     * Opens the system live-wallpaper preview preselected to this app's ClockLiveWallpaperService,
     * using request code 101. A device with no activity for this action throws, and the broad
     * catch absorbs that.
     */
    final void openWallpaperChooser() {
        try {
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(
                    getActivity(), ClockLiveWallpaperService.class));
            startActivityForResult(intent, 101);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors the font screen's ad setup, but points the shared interstitial's listener at this
     * activity's SettingInterstitialAdListener.
     */
    private void setupAds() {
        try {
            AdsHelper.loadInterstitial(getActivity());
            AdsHelper.loadBanner(getActivity());

            LinearLayout layout = (LinearLayout) findViewById(R.id.layout);

            adView = new AdView(this);
            adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.loadAd(AdsHelper.adRequest);
            layout.addView(adView);
            if (!AppShareHelper.isAdEnabled(getActivity())) {
                layout.setVisibility(View.GONE);
            }

            // set the ad listener
            adView.setAdListener(new SettingAdListener(this, layout));

            AdsHelper.interstitialAd.setAdListener(new SettingInterstitialAdListener(this));
            showInterstitial();

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The counter in Constants is shared with the font screen. Example: a value of 1 left by that
     * screen becomes 2 here, so this call shows the ad.
     */
    final void showInterstitial() {
        try {
            if (AdsHelper.interstitialAd != null && AdsHelper.interstitialAd.isLoaded()) {
                Constants.interstitialCount += 1;
                if (Constants.interstitialCount % 2 == 0) {
                    AdsHelper.interstitialAd.show();
                }
            } else {
                loadInterstitial();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A fresh request is made only when the shared ad is neither loading nor loaded.
     */
    final void loadInterstitial() {
        try {
            // Requesting ads
            AdsHelper.loadInterstitial(getActivity());

            if (!AdsHelper.interstitialAd.isLoading()) {
                if (!AdsHelper.interstitialAd.isLoaded()) {
                    // Requesting ads
                    AdsHelper.interstitialAd.loadAd(AdsHelper.adRequest);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupMenu() {
        slidingMenu = new SlidingMenu(this);
        slidingMenu.setMenu(R.layout.slider);

        slidingMenu.setEnabled(true);
        slidingMenu.findViewById(R.id.leftslider);
        ImageView menuIcon = (ImageView) findViewById(R.id.menu_icon);
        menuIcon.setOnClickListener(new SettingMenuIconClickListener(this));

        menuList = (ListView) findViewById(R.id.lv_menu);
        menuAdapter = new AppAdapter(getActivity());
        menuList.setAdapter(menuAdapter);
        loadMenuItems();
        menuList.setOnItemClickListener(new SettingItemClickListener(this));

    }

    /**
     * The logo array's length bounds the loop, so the name, description and package arrays must be
     * at least as long or the indexing throws.
     */
    private void loadMenuItems() {
        TypedArray imgs = getResources().obtainTypedArray(R.array.logo_array);
        String[] name = getResources().getStringArray(R.array.app_name_array);
        String[] desc = getResources().getStringArray(R.array.app_desc_array);
        String[] url = getResources().getStringArray(R.array.app_package_array);

        for (int i = 0; i < imgs.length(); i++) {
            AppItem item = new AppItem(imgs.getResourceId(i, -1), name[i], desc[i], url[i]);
            appItems.add(item);
        }
        imgs.recycle();
        menuAdapter.setItems(appItems);
    }

    /**
     * Request code 10101 is not checked on return; onActivityResult reloads the font preview for
     * every result.
     */
    public void openFontStyle() {
        Intent intent = new Intent(getActivity(), FontStyleActivity.class);
        startActivityForResult(intent, 10101);
    }

    /**
     * Removes the ten keys that loadPreferences reads, so each read falls back to its default.
     * Rerunning loadPreferences updates the widgets and attaches new listener instances to them.
     */
    public void resetSettings() {

        PreferenceHelper.remove(getActivity(), "Nature digital Clock: PREF_BGCOLOR");
        PreferenceHelper.remove(getActivity(), "Nature digital Clock: PREF_TEXTCOLOR");
        PreferenceHelper.remove(getActivity(), "Nature digital Clock: PREF_TextSize");
        PreferenceHelper.remove(getActivity(), "Nature digital Clock: PREF_TextGlow");
        PreferenceHelper.remove(getActivity(), "Nature digital Clock: PREF_TextStyle");
        PreferenceHelper.remove(getActivity(), "Nature digital Clock: PREF_ISNIGHT_MODE");
        PreferenceHelper.remove(getActivity(), "Nature digital Clock: PREF_IS24HOUR");
        PreferenceHelper.remove(getActivity(), "Nature digital Clock: PREF_IS_SECOND_SHOW");
        PreferenceHelper.remove(getActivity(), "Nature digital Clock: PREF_IS_DATE_SHOW");
        PreferenceHelper.remove(getActivity(), "Nature digital Clock: PREF_IS_DAYWEEK_SHOW");
        loadPreferences();
        Toast.makeText(this, "Reset successfully.", Toast.LENGTH_SHORT).show();
    }

    public void rateApp() {
        try {
            AppShareHelper.openStorePage(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * requestCode and resultCode are ignored, so coming back from the wallpaper chooser or the
     * font screen both re-read the stored font and apply it to the preview.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            String fontStyle = PreferenceHelper.get(getActivity(), "Nature digital Clock: PREF_TextStyle", "default.ttf");
            dataText.setTypeface(FontUtils.loadFont(getActivity(), fontStyle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // bindViews must come before loadPreferences, which writes into the views it finds.
        // setupAds only needs the layout container inflated above.
        setupAds();
        bindViews();
        setupMenu();
        loadPreferences();

        trackEvent("Nature digital Clock: Setting");
    }
}
