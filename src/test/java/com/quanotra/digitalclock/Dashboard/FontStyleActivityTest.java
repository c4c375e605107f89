/*
 * Robolectric tests for the font picker screen. The first test checks that the list shows three
 * fonts and draws each row's sample letter in that row's font. It then checks that tapping a row
 * saves the font's file name under the prefixed text-style key and closes the screen. The second
 * test checks that the menu icon opens and closes the sliding menu, and that a menu row opens a
 * store page through the shared DashboardActivityTest helper.
 */
package com.quanotra.digitalclock.Dashboard;

import static com.quanotra.digitalclock.Dashboard.DashboardActivityTest.assertStorePage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quanotra.digitalclock.model.FontItem;
import com.quanotra.digitalclock.util.FontUtils;
import com.quanotra.natureclock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontStyleActivityTest {

    @Test
    public void listsBundledFontsAndStoresTheTappedOne() {
        FontStyleActivity activity = Robolectric.setupActivity(FontStyleActivity.class);
        assertEquals(3, activity.categoryList.getCount());
        FontItem item = activity.categoryAdapter.getFont(1);
        // Passing no recycled view and a throwaway parent makes the adapter build a fresh row for
        // index 1.
        View row = activity.categoryAdapter.getView(1, null, new FrameLayout(activity));
        TextView sample = row.findViewById(R.id.txt_sample);
        assertEquals("W", sample.getText().toString());
        // The == check requires FontUtils to hand back the very same Typeface instance for a file
        // name, not merely an equal one.
        assertTrue(sample.getTypeface() == FontUtils.getTypeface(activity, item.fileName));

        shadowOf(activity.categoryList).performItemClick(1);
        assertEquals(item.fileName, PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("Nature digital Clock: PREF_TextStyle", null));
        // The tap both saves the choice and finishes the screen, so both must hold right after the
        // click.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuIconTogglesSlidingMenuWhoseRowsOpenStorePages() {
        FontStyleActivity activity = Robolectric.setupActivity(FontStyleActivity.class);
        activity.findViewById(R.id.menu_icon).performClick();
        assertEquals(View.VISIBLE, activity.slidingMenu.getVisibility());
        // Row 5, the sixth menu entry, must lead to the sixth package string.
        shadowOf(activity.menuList).performItemClick(5);
        assertStorePage(activity, activity.getString(R.string.dash_app_package_6));
        activity.findViewById(R.id.menu_icon).performClick();
        assertEquals(View.GONE, activity.slidingMenu.getVisibility());
    }
}
