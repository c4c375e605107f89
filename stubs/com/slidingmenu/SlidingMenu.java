package com.slidingmenu;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the sliding menu library: a layer over the activity's content that holds the menu
 * layout. It stays hidden until toggle opens it; toggle closes it again.
 */
public class SlidingMenu extends FrameLayout {
    private final Activity activity;

    public SlidingMenu(Activity activity) {
        super(activity);
        this.activity = activity;
        setVisibility(GONE);
    }

    /**
     * Puts the menu layout into the activity's window, so that the activity finds its views.
     */
    public void setMenu(int layoutId) {
        inflate(activity, layoutId, this);
        activity.addContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void toggle() {
        setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
