package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the Google Mobile Ads banner: an empty view of the given size that fetches and
 * shows nothing. loadAd reports the banner loaded through the listener's onAdLoaded(), posted to the main
 * thread so that a listener set right after the call hears it.
 */
public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size.height,
                getResources().getDisplayMetrics());
        setLayoutParams(new ViewGroup.LayoutParams(size.width, height));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
