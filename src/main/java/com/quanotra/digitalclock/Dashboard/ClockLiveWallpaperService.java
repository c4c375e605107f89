/*
 * Live wallpaper service whose engine factory hands the system a new ClockWallpaperEngine built
 * around this service.
 */
package com.quanotra.digitalclock.Dashboard;

import android.graphics.Typeface;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;

public class ClockLiveWallpaperService extends WallpaperService{

    private String tag = ClockLiveWallpaperService.class.getSimpleName();
    final Handler handler = new Handler();
    float textSize = 0;
    int width = 1;
    Typeface typeface;
    int height = 1;

    @Override
    public Engine onCreateEngine() {
        // Each call builds a fresh engine, passing this service to it.
        return new ClockWallpaperEngine(this);
    }
}
