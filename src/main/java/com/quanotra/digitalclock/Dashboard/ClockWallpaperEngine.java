/*
 * Live-wallpaper engine that draws a digital clock on the wallpaper surface. The visibility,
 * surface and offset callbacks call refresh. refresh draws one frame and, while the wallpaper is
 * visible, posts ClockRedrawTask on the service's handler with a 10 ms delay, so frames keep
 * coming until the wallpaper is hidden or destroyed. Each frame reads the display preferences and
 * picks colors. It then fits the time text to a scaled share of the canvas and draws the time,
 * seconds, AM/PM, weekday and date around the centre. textSize and typeface are kept in fields of
 * the owning service, so a frame whose size search finds nothing reuses the previous size.
 */
package com.quanotra.digitalclock.Dashboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.SurfaceHolder;

import com.quanotra.digitalclock.util.AppShareHelper;
import com.quanotra.digitalclock.util.FontUtils;
import com.quanotra.digitalclock.util.PreferenceHelper;
import com.quanotra.natureclock.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class ClockWallpaperEngine extends WallpaperService.Engine {
    final ClockLiveWallpaperService service;
    /**
     * Set by onVisibilityChanged and cleared when the surface is destroyed. refresh reposts only
     * while this is true, which is what ends the redraw loop.
     */
    private boolean visible;
    /**
     * A single task instance lets removeCallbacks cancel exactly the post that refresh queued.
     */
    private final Runnable redrawTask = new ClockRedrawTask(this);

    public ClockWallpaperEngine(final ClockLiveWallpaperService service) {
        // WallpaperService.Engine is an inner class, so its constructor needs the enclosing
        // service instance, passed through this qualified super call.
        service.super();
        this.service = service;

    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Cancels the pending redraw so the handler does not run drawClock on a destroyed engine.
        service.handler.removeCallbacks(redrawTask);
    }

    @Override public void onOffsetsChanged(final float xOffset, final float yOffset, final float xOffsetStep,
                                           final float yOffsetStep, final int xPixelOffset, final int yPixelOffset) {
        super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
        // Redraws when the home screen scrolls. The offsets themselves play no part in the
        // drawing.
        refresh();
    }

    @Override public void onSurfaceChanged(final SurfaceHolder holder, final int format, final int width,
                                           final int height) {
        super.onSurfaceChanged(holder, format, width, height);
        // The size is stored on the service, but drawClock measures the locked canvas itself.
        service.width = width;
        service.height = height;
        refresh();
    }

    @Override public void onSurfaceDestroyed(final SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        visible = false;
        // Cancels the pending frame, because there is no surface left to lock.
        service.handler.removeCallbacks(redrawTask);
    }

    @Override public void onVisibilityChanged(final boolean visible) {
        this.visible = visible;
        if (visible) {
            refresh();
        } else {
            // When hidden, the pending frame is cancelled and nothing is drawn until the wallpaper
            // becomes visible again.
            service.handler.removeCallbacks(redrawTask);
        }
    }

    void refresh() {
        drawClock();
        // Removing before posting keeps at most one frame pending, even when several callbacks
        // call refresh close together. With a 10 ms delay plus drawing time, the clock redraws up
        // to roughly 100 times a second.
        service.handler.removeCallbacks(redrawTask);
        if (visible) {
            service.handler.postDelayed(redrawTask, 10);
        }
    }


    void drawClock() {
        final SurfaceHolder holder = getSurfaceHolder();
        Canvas mCanvas = null;
        try {
            // lockCanvas can return null when the surface is not ready. In that case nothing is
            // drawn and nothing is unlocked.
            mCanvas = holder.lockCanvas();
            if (mCanvas != null) {
                final Calendar calendar = Calendar.getInstance();

                final Context context = service.getApplicationContext();

                final boolean isSystem24Hour = DateFormat.is24HourFormat(context);
                final boolean is24Hour = PreferenceHelper.getBoolean(context,
                        "Nature digital Clock: PREF_IS24HOUR", false);
                final boolean isSecond = PreferenceHelper.getBoolean(context,
                        "Nature digital Clock: PREF_IS_SECOND_SHOW", true);
                final boolean isGlow = PreferenceHelper.getBoolean(context,
                        "Nature digital Clock: PREF_TextGlow", false);
                final boolean isDateShow = PreferenceHelper.getBoolean(context,
                        "Nature digital Clock: PREF_IS_DATE_SHOW", true);
                final boolean isDayWeek = PreferenceHelper.getBoolean(context,
                        "Nature digital Clock: PREF_IS_DAYWEEK_SHOW", true);

                final boolean isNightMode = PreferenceHelper.getBoolean(context,
                        "Nature digital Clock: PREF_ISNIGHT_MODE", false);
                final boolean isAllowRemoveAds = AppShareHelper.isRemoveAdsAllowed();
                int clock_color = 0;
                // Night mode applies only when both the preference and isRemoveAdsAllowed are
                // true. In every other case the user's own colors are used.
                if(isNightMode && isAllowRemoveAds){
                    mCanvas.drawColor(Color.BLACK);
                    clock_color = context.getResources().getColor(R.color.NightModeColor);
                }else {
                    // drawColor blends with SRC_OVER, so an opaque background preference fully
                    // covers this resource color. A partly transparent one lets it show through.
                    mCanvas.drawColor(context.getResources().getColor(R.color.background_color));
                    mCanvas.drawColor(PreferenceHelper.getInt(context, "Nature digital Clock: PREF_BGCOLOR",
                            Color.BLACK));
                    clock_color = PreferenceHelper.getInt(context, "Nature digital Clock: PREF_TEXTCOLOR",
                            Color.GREEN);

                }

                // progress is a percentage of the canvas. For example, 150 on a 720x1280 canvas
                // gives a 1080x1920 area and an 864 px budget, so the search below starts at 432.
                final int progress = PreferenceHelper.getInt(context, "Nature digital Clock: PREF_TextSize", 100);
                final int width = mCanvas.getWidth() * progress / 100;
                final int height = mCanvas.getHeight() * progress / 100;
                Paint paint = new Paint();
                try {
                    // The font is reloaded from the preference on every frame because the smaller
                    // labels further down replace service.typeface with default.ttf.
                    service.typeface = FontUtils.getTypeface(context,PreferenceHelper.getString(context,
                            "Nature digital Clock: PREF_TextStyle", "default.ttf"));
                    paint.setAntiAlias(true);
                    paint.setTypeface(service.typeface);

                    // Largest text size at which "00:00" still fits into the scaled area
                    final float mTestTextSize = 0.80f * Math.min(width, height);
                    // Counts down from half the budget to 10. With 540x960 the budget is 432, so
                    // the loop starts at 216. If nothing fits, service.textSize keeps its last
                    // value.
                    for (int textSize = (int) mTestTextSize / 2; textSize >= 10; textSize--) {
                        paint.setTextSize(textSize);
                        if (paint.measureText("00:00") <= mTestTextSize) {
                            service.textSize = textSize;
                            break;
                        }
                    }
                } catch (Exception e) {
                    // If loading the font or measuring fails, the size search is skipped and
                    // service.textSize keeps its previous value.
                    e.printStackTrace();
                }

                paint.setColor(clock_color);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTextSize(service.textSize);


                if (isGlow) {
                    // The glow is a shadow with no offset, in the clock color. For example,
                    // textSize 200 gives a blur radius of 20.
                    paint.setShadowLayer((service.textSize / 10.0f), 0, 0, clock_color);
                }

                final int xPos = (mCanvas.getWidth() / 2);
                // ascent is negative and descent positive, so subtracting their mean centres the
                // glyph box on the canvas middle. For example, ascent -150 and descent 40 put the
                // baseline 55 px below the centre.
                final int yPos = (int) ((mCanvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2));
                // The choice depends only on the 24-hour preference: "H:mm" when it is set,
                // otherwise "h:mm". In both patterns the hour has no leading zero, so 13:05 shows
                // as "1:05" in 12-hour mode.
                final SimpleDateFormat sdf = isSystem24Hour ? is24Hour ? new SimpleDateFormat("H:mm")
                        : new SimpleDateFormat("h:mm")
                        : is24Hour ? new SimpleDateFormat("H:mm") : new SimpleDateFormat(
                        "h:mm");
                final String timeText = sdf.format(calendar.getTime());
                mCanvas.drawText(timeText, xPos, yPos, paint);
                final Rect bounds = new Rect();
                // The height of the first three characters at full size is used later to line up
                // the AM/PM label with the top of the time digits.
                paint.getTextBounds(timeText, 0, 3, bounds);
                final int fixTextHeight = bounds.bottom - bounds.top;
                paint.setColor(clock_color);
                if (isGlow) {
                    paint.setShadowLayer(service.textSize / 15.0f, 0, 0, clock_color);
                }

                // This is measured before the size drops to one fifth at the next steps, so it is
                // half the width of the large time. The seconds and AM/PM start at the right edge
                // of the centred time.
                final float mTextWidth = paint.measureText(timeText) / 2;
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTextSize(service.textSize / 5.0f);
                paint.setStyle(Paint.Style.FILL);
                // The height of "00" at the small size is the spacing unit for the seconds, AM/PM,
                // weekday and date.
                paint.getTextBounds("00", 0, 2, bounds);
                final int AmHeight = bounds.bottom - bounds.top;
                if (isSecond) {
                    final Date date = calendar.getTime();
                    final SimpleDateFormat sdFormat = new SimpleDateFormat("ss");
                    service.typeface = FontUtils.getTypeface(context,"default.ttf");
                    paint.setTypeface(service.typeface);
                    final String timeInString = sdFormat.format(date);
                    // The seconds sit left-aligned just past the time, with the baseline lowered
                    // by half the small text's descent.
                    mCanvas.drawText(timeInString, (xPos + mTextWidth), yPos + paint.descent() / 2, paint);
                }

                // The AM/PM label depends only on the 24-hour preference, not on the system
                // setting read above.
                if (!is24Hour) {

                    final Date date = calendar.getTime();
                    final SimpleDateFormat amPmFormat = new SimpleDateFormat(" a");
                    final String timeInString = amPmFormat.format(date);
                    String amPmText = timeInString;
                    // The pattern " a" includes a leading space, so a typical marker such as " PM"
                    // has length 3 and is replaced with AM or PM based on HOUR_OF_DAY (hour 13
                    // gives PM, hour 0 gives AM). Output of 2 characters or fewer is drawn as
                    // formatted.
                    final int lgth = timeInString.length();
                    // Replace the formatted marker with a fixed AM/PM label
                    if (lgth > 2) {
                        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
                        if (hour < 12) {
                            amPmText = "AM";
                        } else {
                            amPmText = "PM";
                        }
                    }
                    service.typeface = FontUtils.getTypeface(context,"default.ttf");
                    paint.setTypeface(service.typeface);
                    // The small label's baseline sits one label height below the top of the time
                    // digits, so the marker lines up with the top right of the time.
                    mCanvas.drawText(amPmText, xPos + mTextWidth, yPos - fixTextHeight + AmHeight, paint);
                }

                if(isDayWeek){
                    final Date date = calendar.getTime();
                    final SimpleDateFormat dayWeekFormat = new SimpleDateFormat("EEEE");
                    final String dayWeekString = dayWeekFormat.format(date);
                    paint.setTextAlign(Paint.Align.CENTER);

                    service.typeface = FontUtils.getTypeface(context,"default.ttf");
                    paint.setTypeface(service.typeface);

                    // The full weekday name is centred above the time, two small-label heights
                    // above the top of the digits.
                    mCanvas.drawText(dayWeekString, xPos, yPos - fixTextHeight - (AmHeight*2), paint);
                }

                if (isDateShow) {
                    String newDateFormat = "dd / mmm / yyyy";
                    if (newDateFormat == null || TextUtils.isEmpty(newDateFormat)) {
                        newDateFormat = new String(DateFormat.getDateFormatOrder(context));
                    }
                    // Tracing the fixed string: lowercased, d is at index 0, m at 5 and y at 11.
                    // That is day before month before year, so the second branch picks "d MMMM y".
                    final String dateFormat = newDateFormat.toLowerCase();
                    final int dIndex = dateFormat.indexOf("d");
                    final int mIndex = dateFormat.indexOf("m");
                    final int yIndex = dateFormat.indexOf("y");

                    // Each branch needs all three letters present and in the stated order. A
                    // missing letter or any other order falls through to month, day, year.
                    if (dIndex != -1 && mIndex != -1 && yIndex != -1
                            && (mIndex < dIndex) && (dIndex < yIndex)) {
                        newDateFormat = "MMMM d y";
                    } else if (dIndex != -1 && mIndex != -1 && yIndex != -1
                            && (dIndex < mIndex) && (mIndex < yIndex)) {
                        newDateFormat = "d MMMM y";
                    } else if (dIndex != -1 && mIndex != -1 && yIndex != -1
                            && (yIndex < mIndex) && (mIndex < dIndex)) {
                        newDateFormat = "y MMMM d";
                    } else {
                        newDateFormat = "MMMM d y";
                    }
                    service.typeface = FontUtils.getTypeface(context,"default.ttf");
                    paint.setTypeface(service.typeface);

                    final Date date = calendar.getTime();
                    final SimpleDateFormat dateFormatter = new SimpleDateFormat(newDateFormat);
                    final String tmForm = dateFormatter.format(date);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // The date is centred three small-label heights below the time's baseline.
                    mCanvas.drawText(tmForm, xPos, yPos+ (AmHeight*3), paint);

                }
            }
            if (mCanvas != null) {
                holder.unlockCanvasAndPost(mCanvas);
            }
        } catch (Throwable e) {
            if (mCanvas != null) {
                // Because Throwable is caught and the canvas is still posted, a failed frame does
                // not leave the surface locked, and refresh goes on to schedule the next frame.
                holder.unlockCanvasAndPost(mCanvas);
            }
        }
    }
}
