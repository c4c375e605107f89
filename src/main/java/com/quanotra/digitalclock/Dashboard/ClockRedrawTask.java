/*
 * Runnable posted on the service handler; each run calls the engine's refresh, which posts it
 * again.
 */
package com.quanotra.digitalclock.Dashboard;

class ClockRedrawTask implements Runnable {
    final ClockWallpaperEngine engine;
    ClockRedrawTask(final ClockWallpaperEngine engine) {
        this.engine = engine;
    }
    @Override
    public void run() {
        engine.refresh();
    }
}
