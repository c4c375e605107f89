/*
 * Robolectric test for the launch screen. It checks that the logo uses the default font, and that
 * after a two-second wait the screen starts the dashboard and finishes. It also checks that the
 * dashboard can be built from that same intent and shows its start control.
 */
package com.quanotra.digitalclock.Dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quanotra.digitalclock.util.FontUtils;
import com.quanotra.natureclock.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashShowsLogoThenOpensDashboard() {
        Splash splash = Robolectric.setupActivity(Splash.class);
        TextView logo = splash.findViewById(R.id.txt_logo);
        assertSame(FontUtils.getTypeface(splash, "default.ttf"), logo.getTypeface());

        // Advancing the main looper's clock by two seconds runs any task the splash posted with
        // that delay; without this step no activity would have been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building the dashboard from the captured intent proves the intent alone is enough to
        // open it.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        assertTrue(dashboard.findViewById(R.id.txt_Start).isShown());
    }
}
