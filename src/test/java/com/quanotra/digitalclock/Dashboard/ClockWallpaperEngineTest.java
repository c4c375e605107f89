/*
 * Drives the clock wallpaper engine without a device. setUp creates the service through
 * Robolectric, takes its engine and swaps in a holder whose canvas is a fresh bitmap for each
 * frame. Each test then writes settings, draws, and reads back the texts, text paint and
 * background colour that the legacy canvas shadow recorded. Time texts are compared against the
 * clock read both before and after the frame, so a minute turning over mid-draw does not fail the
 * test.
 */
package com.quanotra.digitalclock.Dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import com.android.internal.view.BaseSurfaceHolder;
import com.quanotra.digitalclock.util.AppShareHelper;
import com.quanotra.natureclock.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ClockWallpaperEngineTest {

    /** The device's part: a surface whose canvas the engine draws on. */
    static class TestHolder extends BaseSurfaceHolder {
        /**
         * Replaced on each lockCanvas, so it always holds the latest frame's recorded draws.
         */
        Canvas canvas;
        /**
         * Counts posted frames; the redraw test uses it to count scheduled draws.
         */
        int frames;

        @Override
        public Canvas lockCanvas() {
            // A 1080 by 1920 ARGB bitmap gives the engine a phone-sized surface to lay out on.
            canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
            return canvas;
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            frames++;
        }

        @Override
        public void onUpdateSurface() {
        }

        @Override
        public void onRelayoutContainer() {
        }

        @Override
        public boolean onAllowLockCanvas() {
            return true;
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }
    }

    static final String P = "Nature digital Clock: ";

    ClockWallpaperEngine engine;
    TestHolder holder = new TestHolder();
    SharedPreferences prefs;

    @Before
    public void setUp() {
        ClockLiveWallpaperService service = Robolectric.setupService(ClockLiveWallpaperService.class);
        engine = (ClockWallpaperEngine) service.onCreateEngine();
        // Sets the platform engine's private holder field, so that drawClock locks this canvas
        // instead of a real surface.
        ReflectionHelpers.setField(WallpaperService.Engine.class, engine, "mSurfaceHolder", holder);
        prefs = PreferenceManager.getDefaultSharedPreferences(service);
        // The purchase check reads settings only through the context saved by AppShareHelper.init;
        // without this call, the night-mode test's purchase would never count.
        AppShareHelper.init(Robolectric.buildActivity(Activity.class).get());
    }

    Date before;
    Date after;

    /** Draws one frame and returns the texts drawn, each checked against the time around the frame. */
    List<String> draw() {
        before = new Date();
        engine.drawClock();
        after = new Date();
        // Only the canvas from the last lockCanvas is read, so the texts come from the newest
        // frame.
        ShadowLegacyCanvas canvas = (ShadowLegacyCanvas) shadowOf(holder.canvas);
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
            texts.add(canvas.getDrawnTextEvent(i).text);
        }
        return texts;
    }

    void assertNow(String pattern, String drawn) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Accepts either instant. With 9:59:59.999 before and 10:00:00.001 after, the pattern
        // "h:mm" passes for both 9:59 and 10:00.
        assertTrue(pattern + ": " + drawn,
                drawn.equals(format.format(before)) || drawn.equals(format.format(after)));
    }

    Paint textPaint() {
        // Reads the paint of the first text drawn, which is the time line.
        return ((ShadowLegacyCanvas) shadowOf(holder.canvas)).getDrawnTextEvent(0).paint;
    }

    String background() {
        String description = ((ShadowLegacyCanvas) shadowOf(holder.canvas)).getDescription();
        // The shadow's description lists draw calls as text, and the part after the last "draw
        // color " is the newest background fill. For Color.BLUE, the description contains "draw
        // color -16776961", which yields "-16776961".
        return description.substring(description.lastIndexOf("draw color ") + "draw color ".length());
    }

    @Test
    public void drawsTwelveHourTimeWithAllLinesInStoredColours() {
        // commit writes synchronously, so the values are in place before the engine reads them.
        prefs.edit().putInt(P + "PREF_TEXTCOLOR", Color.RED).putInt(P + "PREF_BGCOLOR", Color.BLUE).commit();
        List<String> texts = draw();
        // With the other lines left at their defaults, five texts come out in order: the time, the
        // seconds, the AM/PM marker, the weekday and the date.
        assertEquals(5, texts.size());
        assertNow("h:mm", texts.get(0));
        assertNow("ss", texts.get(1));
        assertNow("a", texts.get(2));
        assertNow("EEEE", texts.get(3));
        assertNow("d MMMM y", texts.get(4));
        assertEquals(Color.RED, textPaint().getColor());
        assertEquals(String.valueOf(Color.BLUE), background());
        assertEquals(1, holder.frames);
    }

    @Test
    public void drawsTwentyFourHourTimeAloneWhenOtherLinesAreOff() {
        // Turning off the seconds, date and weekday leaves only the time, and 24-hour mode drops
        // the AM/PM marker as well.
        prefs.edit().putBoolean(P + "PREF_IS24HOUR", true).putBoolean(P + "PREF_IS_SECOND_SHOW", false)
                .putBoolean(P + "PREF_IS_DATE_SHOW", false).putBoolean(P + "PREF_IS_DAYWEEK_SHOW", false).commit();
        List<String> texts = draw();
        assertEquals(1, texts.size());
        assertNow("H:mm", texts.get(0));
    }

    @Test
    public void nightModeTakesItsColoursOnlyOnceRemoveAdsIsPurchased() {
        // Night mode is on but the purchase flag is not, so the stored blue background and green
        // text remain.
        prefs.edit().putBoolean(P + "PREF_ISNIGHT_MODE", true).putInt(P + "PREF_BGCOLOR", Color.BLUE).commit();
        draw();
        assertEquals(Color.GREEN, textPaint().getColor());
        assertEquals(String.valueOf(Color.BLUE), background());

        // Once the purchase flag is set, the same night setting switches to NightModeColor text on
        // black, overriding the stored blue.
        prefs.edit().putBoolean(P + "PURCHASE_REMOVE_ADS", true).commit();
        draw();
        assertEquals(engine.service.getResources().getColor(R.color.NightModeColor), textPaint().getColor());
        assertEquals(String.valueOf(Color.BLACK), background());
    }

    @Test
    public void redrawsEvery10msWhileVisibleAndStopsWhenHiddenOrDestroyed() {
        // Becoming visible draws one frame at once. 100 ms of looper time then runs ten more
        // redraws at 10 ms each, giving 1 + 10 = 11.
        engine.onVisibilityChanged(true);
        assertEquals(1, holder.frames);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(11, holder.frames);

        // While hidden, the count stays at 11, which shows the pending redraw was cancelled.
        engine.onVisibilityChanged(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(11, holder.frames);

        // Showing the wallpaper again draws frame 12 at once; onDestroy must then cancel the next
        // redraw, or the count would pass 12.
        engine.onVisibilityChanged(true);
        engine.onDestroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(12, holder.frames);
    }
}
