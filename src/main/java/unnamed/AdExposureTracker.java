/*
 * Measures how long ad units stay exposed and logs analytics events for that time. startAdUnit and
 * endAdUnit check the id, then post an AdUnitExposureTask to the app scheduler instead of changing
 * state directly. adUnitElapsed maps each tracked unit id to the time its current interval began,
 * and elapsedMillis holds the start shared by all of them. flushExposure closes the current
 * interval: it logs one event per unit and one overall event against the active screen, then
 * restarts every interval at the flush time.
 */
package unnamed;

import android.os.Bundle;
import java.util.Iterator;

public final class AdExposureTracker extends BaseDelegate {
    public final MapStorage adUnitStorage = new MapStorage(0);
    /**
     * Keys are ad unit ids and values are Long start times that flushExposure unboxes, so every
     * value must be a non-null Long.
     */
    public final MapStorage adUnitElapsed = new MapStorage(0);
    /**
     * Start of the overall interval, read only while adUnitElapsed has entries.
     */
    public long elapsedMillis;

    public AdExposureTracker(AppContext appContext) {
        super(appContext);
    }

    public final void addElapsed(long elapsedMillis) {
        // Every tracked unit restarts at the given time, so later durations count from here and
        // not from the unit's first start.
        Iterator it = this.adUnitElapsed.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            this.adUnitElapsed.put(key, Long.valueOf(elapsedMillis));
        }
        // With no tracked units the old start is kept, since flushExposure reads it only when the
        // map is non-empty.
        if (!this.adUnitElapsed.isEmpty()) {
            this.elapsedMillis = elapsedMillis;
        }
    }

    public final void startAdUnit(long timestampMillis, String adUnitId) {
        AppContext appContext = (AppContext) this.owner;
        // A null or empty id is reported as an error and nothing is scheduled.
        if (adUnitId == null || adUnitId.length() == 0) {
            Logger3 logger = appContext.logger;
            AppContext.checkComponent(logger);
            logger.error.logMessage("Ad unit id must be a non-empty string");
        } else {
            TaskScheduler2 scheduler = appContext.scheduler;
            AppContext.checkComponent(scheduler);
            // The work runs later on the scheduler; the trailing 0 is the only difference from the
            // task endAdUnit posts, which passes 1.
            scheduler.postTask(new AdUnitExposureTask(this, adUnitId, timestampMillis, (byte) 0));
        }
    }

    public final void endAdUnit(long timestampMillis, String adUnitId) {
        AppContext appContext = (AppContext) this.owner;
        if (adUnitId == null || adUnitId.length() == 0) {
            Logger3 logger = appContext.logger;
            AppContext.checkComponent(logger);
            logger.error.logMessage("Ad unit id must be a non-empty string");
        } else {
            TaskScheduler2 scheduler = appContext.scheduler;
            AppContext.checkComponent(scheduler);
            scheduler.postTask(new AdUnitExposureTask(this, adUnitId, timestampMillis, (byte) 1));
        }
    }

    public final void flushExposure(long timestampMillis) {
        ScreenViewTracker tracker = ((AppContext) this.owner).screenTracker;
        AppContext.checkDelegate(tracker);
        // The screen may be null, and then both log methods skip their events instead of failing.
        CacheEntry activeScreen = tracker.getCurrentScreen(false);
        Iterator it = this.adUnitElapsed.keySet().iterator();
        while (it.hasNext()) {
            String adUnit = (String) it.next();
            Long aLong = (Long) this.adUnitElapsed.get(adUnit);
            // Example: a unit started at 4000 and flushed at 6500 gets 2500 ms and is logged,
            // while one started at 6000 gets 500 ms and is dropped by the 1000 ms floor.
            long duration = timestampMillis - aLong.longValue();
            logAdUnitExposure(adUnit, duration, activeScreen);
        }
        if (!this.adUnitElapsed.isEmpty()) {
            // The overall event uses the shared start, not any single unit's start.
            logExposure(timestampMillis - this.elapsedMillis, activeScreen);
        }
        // Restarting all intervals here keeps the next flush from counting the same time twice.
        addElapsed(timestampMillis);
    }

    public final void logExposure(long durationMillis, CacheEntry screen) {
        AppContext appContext = (AppContext) this.owner;
        if (screen == null) {
            Logger3 logger = appContext.logger;
            AppContext.checkComponent(logger);
            logger.verbose.logMessage("Not logging ad exposure. No active activity");
        } else if (durationMillis < 1000) {
            Logger3 logger = appContext.logger;
            AppContext.checkComponent(logger);
            logger.verbose.logWithValue(durationMillis, "Not logging ad exposure. Less than 1000 ms. exposure");
        } else {
            Bundle params = new Bundle();
            // _xt carries the duration, and addScreenParams adds the active screen's fields to the
            // same bundle before it is sent as event _xa.
            params.putLong("_xt", durationMillis);
            Bundler.addScreenParams(screen, params, true);
            AnalyticsEventSink sink = appContext.eventSink;
            AppContext.checkDelegate(sink);
            sink.logEvent("am", "_xa", params);
        }
    }

    public final void logAdUnitExposure(String adUnitId, long durationMillis, CacheEntry screen) {
        AppContext appContext = (AppContext) this.owner;
        if (screen == null) {
            Logger3 logger = appContext.logger;
            AppContext.checkComponent(logger);
            logger.verbose.logMessage("Not logging ad unit exposure. No active activity");
        } else if (durationMillis < 1000) {
            Logger3 logger = appContext.logger;
            AppContext.checkComponent(logger);
            logger.verbose.logWithValue(durationMillis, "Not logging ad unit exposure. Less than 1000 ms. exposure");
        } else {
            Bundle params = new Bundle();
            // Same as logExposure, except that _ai adds the unit id and the event name is _xu.
            params.putString("_ai", adUnitId);
            params.putLong("_xt", durationMillis);
            Bundler.addScreenParams(screen, params, true);
            AnalyticsEventSink sink = appContext.eventSink;
            AppContext.checkDelegate(sink);
            sink.logEvent("am", "_xu", params);
        }
    }
}
