/*
 * Shows a list of the font files reported by AppShareHelper, together with a sliding side menu of
 * apps read from resource arrays. It also runs a banner and a shared interstitial ad. onCreate
 * sets up ads first (which may show the interstitial), then the menu, then creates the font
 * adapter before loadFonts fills it. Interstitial display is throttled by a counter in Constants,
 * so only every second ready opportunity shows an ad.
 */
package com.quanotra.digitalclock.Dashboard;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.slidingmenu.SlidingMenu;
import com.quanotra.digitalclock.adapter.AppAdapter;
import com.quanotra.digitalclock.adapter.FontAdapter;
import com.quanotra.digitalclock.model.AppItem;
import com.quanotra.digitalclock.model.FontItem;
import com.quanotra.digitalclock.util.AdsHelper;
import com.quanotra.digitalclock.util.AppShareHelper;
import com.quanotra.digitalclock.util.Constants;
import com.quanotra.natureclock.R;

import java.util.ArrayList;

public class FontStyleActivity extends BaseActivity {

    public SlidingMenu slidingMenu;
    ListView categoryList;
    ListView menuList;
    FontAdapter categoryAdapter;
    AppAdapter menuAdapter;
    AdView adView;
    /**
     * Raw lists that only grow; calling loadFonts or loadMenuItems a second time would append
     * duplicates.
     */
    ArrayList fontItems = new ArrayList();
    ArrayList appItems = new ArrayList();

    /**
     * Needs categoryAdapter to be assigned already; onCreate creates it just before calling this.
     * Each file name becomes a FontItem with the fixed second argument "W".
     */
    private void loadFonts() {
        ArrayList fonts = new ArrayList();
        fonts.addAll(AppShareHelper.getFontFileNames(getActivity()));

        for (int i = 0; i < fonts.size(); i++) {
            FontItem item = new FontItem(fonts.get(i).toString(), "W");
            fontItems.add(item);
        }
        categoryAdapter.setItems(fontItems);
    }

    private void setupAds() {

        try {
            AdsHelper.loadInterstitial(getActivity());
            AdsHelper.loadBanner(getActivity());
            // The banner is added to the R.id.layout container even when ads are disabled; in that
            // case the container is hidden while the ad still loads.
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
            adView.setAdListener(new BannerVisibilityListener(this, layout));

            // The interstitial in AdsHelper is static and shared, so this replaces whatever
            // listener another screen had set on it.
            AdsHelper.interstitialAd.setAdListener(new FontStyleAdListener(this));
            showInterstitial();

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: counter 0 and ad loaded gives 1 (odd, no show); the next ready call gives 2 and
     * shows the ad. The counter lives in Constants, so it carries across screens. If no ad is
     * loaded, a load is requested instead.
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
     * After the helper call, a further request is made only when the ad is neither loading nor
     * loaded, so requests are not duplicated. A null interstitial throws here and is absorbed by
     * the catch.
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

    /**
     * The menu adapter is attached to the list before loadMenuItems hands it the items.
     */
    private void setupMenu() {
        slidingMenu = new SlidingMenu(this);
        slidingMenu.setMenu(R.layout.slider);

        slidingMenu.setEnabled(true);
        slidingMenu.findViewById(R.id.leftslider);
        ImageView menuIcon = (ImageView) findViewById(R.id.menu_icon);
        menuIcon.setOnClickListener(new MenuIconClickListener(this));

        menuList = (ListView) findViewById(R.id.lv_menu);
        menuAdapter = new AppAdapter(getActivity());
        menuList.setAdapter(menuAdapter);
        loadMenuItems();
        menuList.setOnItemClickListener(new FontStyleMenuItemClickListener(this));

    }

    private void loadMenuItems() {
        TypedArray imgs = getResources().obtainTypedArray(R.array.logo_array);
        String[] name = getResources().getStringArray(R.array.app_name_array);
        String[] desc = getResources().getStringArray(R.array.app_desc_array);
        String[] url = getResources().getStringArray(R.array.app_package_array);

        // Loop is bounded by the logo array; the name, description and package arrays must be as long
        // or indexing throws.
        for (int i = 0; i < imgs.length(); i++) {
            // getResourceId returns -1 for an entry that is not a resource reference.
            AppItem item = new AppItem(imgs.getResourceId(i, -1), name[i], desc[i], url[i]);
            appItems.add(item);
        }
        // The TypedArray must be recycled only after the last getResourceId read.
        imgs.recycle();
        menuAdapter.setItems(appItems);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_style);

        // categoryAdapter is created after setupAds and setupMenu but before loadFonts, which
        // depends on it.
        setupAds();
        setupMenu();
        categoryList = (ListView) findViewById(R.id.lv_Categories);
        categoryAdapter = new FontAdapter(getActivity());
        categoryList.setAdapter(categoryAdapter);
        loadFonts();
        categoryList.setOnItemClickListener(new FontStyleItemClickListener(this));
    }

    @Override
    public void onDestroy() {
        try {
            // adView is null if setupAds threw before creating it, so the guard is needed in each
            // lifecycle hook.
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
