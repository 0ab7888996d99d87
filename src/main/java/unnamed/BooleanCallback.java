/*
 * Delivers a boolean result to one of two targets chosen by mode. Mode 0 boxes it and posts it as
 * message 1 on an ApiManager's handler. Any other mode updates an AppStartupTracker: true cancels
 * the token refresher's pending runnable, and false schedules a refresh only while initState is
 * positive.
 */
package unnamed;

import android.os.Handler;

public final class BooleanCallback implements Callback5 {
    public final byte mode;
    public final Object target;

    public BooleanCallback(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final void onResult(boolean z) {
        switch (this.mode) {
            case 0:
                Boolean bool = z;
                Handler handler = ((ApiManager) this.target).handler;
                handler.sendMessage(handler.obtainMessage(1, bool));
                return;
            default:
                AppStartupTracker appStartupTracker = (AppStartupTracker) this.target;
                if (z) {
                    appStartupTracker.initialized = true;
                    TokenRefresher tokenRefresher = appStartupTracker.tracker;
                    tokenRefresher.handler.removeCallbacks(tokenRefresher.refreshRunnable);
                    return;
                }
                appStartupTracker.initialized = false;
                // initialized was just set to false, so this test depends on initState alone; a
                // zero or negative initState schedules nothing.
                if (appStartupTracker.initState > 0 && !appStartupTracker.initialized) {
                    appStartupTracker.tracker.scheduleRefresh();
                    return;
                }
                return;
        }
    }
}
