/*
 * Measures how long a screen has been engaged and reports it. Both timestamps start from
 * SystemClock.elapsedRealtime, so callers must pass now from the same clock. sendEngagement
 * measures from the last reset, logs an engagement event with the current screen attached, and
 * restarts the timer task with the configured interval.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

public final class ScreenEngagementTimer {
    public final MainThreadScheduler2 owner;
    public final EngagementTask timer;
    public long sessionStart;
    public long lastEventTime;

    public ScreenEngagementTimer(final MainThreadScheduler2 owner) {
        super();
        this.owner = owner;
        this.timer = new EngagementTask(this, ((AppContext) owner.appContext), (byte) 0);
        ((AppContext) owner.appContext).startupGuard.getClass();
        this.lastEventTime = this.sessionStart = SystemClock.elapsedRealtime();
    }

    public final boolean sendEngagement(boolean force, boolean skipEvent, long now) {
        final MainThreadScheduler2 owner = this.owner;
        owner.assertWorkerThread();
        owner.ensureInitialized();
        final AppContext appContext = (AppContext) owner.appContext;
        if (appContext.isNewSession()) {
            AppContext.markNewSession(appContext.prefs);
            appContext.startupGuard.getClass();
            appContext.prefs.sessionStartPref.setValue(System.currentTimeMillis());
        }
        final long elapsed = now - this.sessionStart;
        // Unless forced, less than 1000 ms since the last reset sends nothing and changes no
        // timestamp; 700 ms returns false.
        if (!force && elapsed < 1000L) {
            AppContext.ensureLogger(appContext.logger);
            appContext.logger.verbose.logWithValue(elapsed, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        long engagementTime;
        // When the event is sent, the reported time runs from the previous event and lastEventTime
        // moves forward; when it is skipped, the time since sessionStart is reported and
        // lastEventTime stays.
        if (!skipEvent) {
            engagementTime = now - this.lastEventTime;
            this.lastEventTime = now;
        }
        else {
            engagementTime = elapsed;
        }
        AppContext.ensureLogger(appContext.logger);
        appContext.logger.verbose.logWithValue(engagementTime, "Recording user engagement, ms");
        final Bundle bundle = new Bundle();
        bundle.putLong("_et", engagementTime);
        final boolean offline = !appContext.networkMonitor.isOnline();
        AppContext.ensureInitialized(appContext.screenTracker);
        Bundler.apply(appContext.screenTracker.getCurrentScreen(offline), bundle, true);
        if (!skipEvent) {
            AppContext.ensureInitialized(appContext.analytics);
            appContext.analytics.logEvent("auto", "_e", bundle);
        }
        // sessionStart resets on each call that gets this far, so the next one-second check
        // measures from here, and the timer is cancelled before it is rescheduled.
        this.sessionStart = now;
        final EngagementTask timer = this.timer;
        timer.cancel();
        timer.schedule((Long) ConfigKeys.ENGAGEMENT_INTERVAL.get(null));
        return true;
    }
}
