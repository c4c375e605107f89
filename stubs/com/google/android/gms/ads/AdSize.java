package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads banner size: a width and a height in dp, where a width of -1
 * is the parent's width.
 */
public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(-1, 50);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
