package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads banner size: a width and a height in dp, where -1 is the
 * parent's width and -2 the content's height.
 */
public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
