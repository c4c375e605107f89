/*
 * Home screen that sets up its layout, buttons, ads and six app-link tiles in onCreate, then logs
 * a tracking event. Five main buttons share one click listener, and each tile gets a listener
 * class of its own. A banner AdView is created in setupAds and is then paused, resumed and
 * destroyed in step with the activity. Pressing back opens a rate prompt instead of closing the
 * screen directly.
 */
package com.quanotra.digitalclock.Dashboard;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.quanotra.digitalclock.util.AdsHelper;
import com.quanotra.digitalclock.util.ConfirmDialogHelper;
import com.quanotra.natureclock.R;

public class DashboardActivity extends BaseActivity {

    LinearLayout startButton;
    LinearLayout settingButton;
    LinearLayout shareButton;
    ImageView rateButton;
    ImageView moreAppsButton;
    AdView adView;
    ProgressDialog progressDialog;
    private final String tag = "DashboardActivity";

    /**
     * One instance serves all five buttons wired in setupButtons, so it receives whichever view
     * was clicked.
     */
    public View.OnClickListener clickListener = new DashboardClickListener(this);

    private ConfirmDialogHelper rateDialog = new ConfirmDialogHelper();

    /**
     * Every one of the six ids must exist in activity_dashboard; a missing one makes findViewById
     * return null and the setOnClickListener call throw.
     */
    private void setupAppLinks() {
        LinearLayout btn1 = (LinearLayout) findViewById(R.id.lin_app1);
        LinearLayout btn2 = (LinearLayout) findViewById(R.id.lin_app2);
        LinearLayout btn3 = (LinearLayout) findViewById(R.id.lin_app3);
        LinearLayout btn4 = (LinearLayout) findViewById(R.id.lin_app4);
        LinearLayout btn5 = (LinearLayout) findViewById(R.id.lin_app5);
        LinearLayout btn6 = (LinearLayout) findViewById(R.id.lin_app6);

        btn1.setOnClickListener(new DashAppOneClickListener(this));
        btn2.setOnClickListener(new DashAppTwoClickListener(this));
        btn3.setOnClickListener(new DashAppThreeClickListener(this));
        btn4.setOnClickListener(new DashAppFourClickListener(this));
        btn5.setOnClickListener(new DashAppFiveClickListener(this));
        btn6.setOnClickListener(new DashAppSixClickListener(this));
    }

    private void setupButtons() {
        // Prepare progress dialog
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");

        settingButton = (LinearLayout) findViewById(R.id.txt_setting);
        startButton = (LinearLayout) findViewById(R.id.txt_Start);
        shareButton = (LinearLayout) findViewById(R.id.txt_share);
        rateButton = (ImageView) findViewById(R.id.txt_rate);
        moreAppsButton = (ImageView) findViewById(R.id.txt_more_app);
        settingButton.setOnClickListener(clickListener);
        startButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
        rateButton.setOnClickListener(clickListener);
        moreAppsButton.setOnClickListener(clickListener);
    }

    /**
     * Asks AdsHelper to load the shared interstitial and banner, then builds this screen's own
     * banner AdView.
     */
    private void setupAds() {

        try {
            AdsHelper.loadInterstitial(getActivity());
            AdsHelper.loadBanner(getActivity());

            FrameLayout layout = (FrameLayout) findViewById(R.id.fl_adplaceholder);

            adView = new AdView(this);
            adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));

            // A width of -1 is the ads library's full-width value, so the banner spans the screen
            // width at 250 dp high.
            AdSize adSize = new AdSize(-1, 250);
            adView.setAdSize(adSize);
            // Loads with the shared request from AdsHelper. This method does not attach adView to
            // a layout; the placeholder frame is handed to BannerAdListener instead.
            adView.loadAd(AdsHelper.adRequest);

            // set the ad listener
            adView.setAdListener(new BannerAdListener(this, layout));

        } catch (Resources.NotFoundException e) {
            // Only a missing resource is caught here; any other exception from the ad calls
            // propagates out of onCreate.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity does not finish here; what happens
        // next depends on the dialog's handling.
        rateDialog.showConfirm(getActivity(), "Rate", "Would you like to give rate this app before exit?", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setupButtons, setupAds and setupAppLinks all look up views, so setContentView must run
        // first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        setupButtons();
        setupAds();
        setupAppLinks();

        trackEvent("Nature digital Clock: Dashboard");
    }

    @Override
    public void onDestroy() {
        try {
            // adView stays null if setupAds failed before creating it, so each lifecycle hook
            // checks it first.
            if (adView != null)
                adView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        try {
            // The banner is paused before the superclass pause, and resumed only after the
            // superclass resume.
            if (adView != null)
                adView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (adView != null)
                adView.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
