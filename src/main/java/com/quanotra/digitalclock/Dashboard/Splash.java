/*
 * Launch screen. onCreate sets the splash layout, applies default.ttf to the logo text, starts a
 * fade-in on the main layout and a slide on the logo, then initializes ads. When the slide
 * animation ends, SplashAnimationListener opens the dashboard and finishes this activity, so how
 * long the splash shows is set by that animation.
 */
package com.quanotra.digitalclock.Dashboard;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanotra.digitalclock.util.AdsHelper;
import com.quanotra.digitalclock.util.FontUtils;
import com.quanotra.natureclock.R;

public class Splash extends BaseActivity {

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Asks for a 32-bit RGBA surface once the window is attached.
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        final TextView textview = (TextView) findViewById(R.id.txt_logo);
        textview.setTypeface(FontUtils.getTypeface(this, "default.ttf"));
        animateComponent();
        setupServices();
    }

    private void animateComponent() {
        final Animation animationFadeIn = AnimationUtils.loadAnimation(this, R.anim.alpha);
        // reset rewinds the loaded animation so it plays from its first frame.
        animationFadeIn.reset();
        final LinearLayout llMain = (LinearLayout) findViewById(R.id.lin_lay);
        llMain.clearAnimation();
        llMain.startAnimation(animationFadeIn);

        final Animation slide = AnimationUtils.loadAnimation(this, R.anim.translate);
        slide.reset();
        final LinearLayout animationLayout = (LinearLayout) findViewById(R.id.logo);
        animationLayout.clearAnimation();
        animationLayout.startAnimation(slide);

        // Only the slide animation carries the listener, so the end of the slide, not the fade-in,
        // moves on to the dashboard.
        slide.setAnimationListener(new SplashAnimationListener(this));
    }

    private void setupServices() {
        try {
            // init runs before prepare. Any exception is printed and the splash continues, so
            // moving on to the dashboard does not depend on ads setup succeeding.
            AdsHelper.init(getActivity());
            AdsHelper.prepare(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
