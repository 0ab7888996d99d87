/*
 * Tracks the screen the app is on and turns switches into logged screen-view events.
 * setCurrentScreenInternal rotates currentScreen into previousScreen, fills a missing token from
 * the class name, and posts a DeferredDispatch with both entries and the switch time.
 * logScreenChange, which must run on the worker thread, logs a "_vs" event when the screen differs
 * from the previous one, closes engagement for lastScreen and records the new lastScreen.
 * Per-activity entries live in screenByActivity, keyed by activity id and filled from saved state
 * or on first lookup.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.zzdd;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreenViewTracker extends DeferredInitializer {
    /**
     * Maps each activity's Integer id to its CacheEntry; written by restoreScreenFromBundle and
     * getScreenForActivity.
     */
    public final ConcurrentHashMap screenByActivity;

    public boolean screenReported;
    /**
     * currentScreen and previousScreen are volatile and written in setCurrentScreenInternal, which
     * does not assert a thread.
     */
    public volatile CacheEntry currentScreen;
    public final Object screenLock;
    public volatile CacheEntry previousScreen;

    public zzdd serviceEvent;

    public volatile boolean tracking;

    public CacheEntry screenSnapshot;
    /**
     * lastScreen and screenSnapshot are written only in logScreenChange, after assertWorkerThread.
     */
    public CacheEntry lastScreen;
    public volatile CacheEntry overrideScreen;

    public ScreenViewTracker(AppContext appContext) {
        super(appContext);
        screenLock = new Object();
        screenByActivity = new ConcurrentHashMap();
    }

    @Override
    public final boolean isCountedAsActive() {
        return false;
    }

    public final void logScreenChange(CacheEntry screen, CacheEntry previous, long timestamp, boolean endPrevious, Bundle extraParams) {
        boolean isPersistent = screen.persistent;
        AppContext appContext = (AppContext) this.appContext;

        assertWorkerThread();

        boolean screenChanged = true;
        // With no previous entry the screen counts as changed; otherwise it changes unless
        // createdAt, token and id all match.
        if (previous != null) {
            screenChanged = !(previous.createdAt == screen.createdAt
                    && Objects.equals(previous.token, screen.token)
                    && Objects.equals(previous.id, screen.id));
        }

        // Engagement is closed only when the caller asks and a screen was logged before.
        boolean engagementEnded = endPrevious && lastScreen != null;
        if (screenChanged) {

            // The caller's extras are copied into a new Bundle so the event parameters do not
            // write back into them.
            Bundle screenParams = extraParams != null ? new Bundle(extraParams) : new Bundle();

            Bundler.addScreenParams(screen, screenParams, true);
            if (previous != null) {
                String prevName = previous.id;
                if (prevName != null) {
                    screenParams.putString("_pn", prevName);
                }

                String prevClass = previous.token;
                if (prevClass != null) {
                    screenParams.putString("_pc", prevClass);
                }

                screenParams.putLong("_pi", previous.createdAt);
            }


            if (engagementEnded) {
                MainThreadScheduler2 mainThreadScheduler = appContext.mainThreadScheduler;

                AppContext.requireComponent(mainThreadScheduler);

                ScreenEngagementTimer engagementTimer = mainThreadScheduler.threadGuard;
                // lastEventTime moves to timestamp even when elapsed is not positive; with
                // lastEventTime 1000 and timestamp 4000, 3000 is added, while a timestamp of 900
                // adds nothing.
                long elapsed = timestamp - engagementTimer.lastEventTime;
                engagementTimer.lastEventTime = timestamp;

                if (elapsed > 0) {
                    Bundler bundler = appContext.bundler;

                    AppContext.requireBundler(bundler);

                    bundler.addEngagementTime(screenParams, elapsed);
                }
            }

            ConfigFlags2 configFlags = appContext.configFlags;
            RealmTransport transport = appContext.realmTransport;

            if (!configFlags.isEnabled()) {
                screenParams.putLong("_mst", 1L);
            }

            // Persistent screens are logged with origin "app", others with "auto".
            String eventOrigin =  true != isPersistent ? "auto" : "app";

            transport.getClass();

            long currentTimeMs = System.currentTimeMillis();

            long logTimestamp = currentTimeMs;
            // A persistent screen's expiresAt serves as the event time unless it is 0, in which
            // case the current wall-clock time is used.
            if (isPersistent && (logTimestamp = screen.expiresAt) == 0L) {
                logTimestamp = currentTimeMs;
            }

            long addedTimestamp = 0L;

            // Without the flag the second timestamp stays 0; a persistent screen's nonzero
            // lastAccessedAt overrides either value.
            if (appContext.configFlags.getBoolean(null, ConfigKeys.USE_ELAPSED_REALTIME)) {
                addedTimestamp = SystemClock.elapsedRealtime();
            }

            if (isPersistent) {
                long lastAccessedAt = screen.lastAccessedAt;
                if (lastAccessedAt != 0L) {
                    addedTimestamp = lastAccessedAt;
                }
            }

            AnalyticsEventSink sink = appContext.analyticsSink;
            AppContext.requireComponent(sink);

            sink.logEvent(logTimestamp, addedTimestamp, screenParams, eventOrigin, "_vs");

        }

        // This runs even when the screen did not change, and before lastScreen is replaced, so the
        // outgoing screen is the one ended.
        if (engagementEnded) {
            endScreenView(lastScreen, true, timestamp);
        }

        lastScreen = screen;

        if (isPersistent) {
            // screenSnapshot keeps the last persistent screen, which getCurrentScreen(true) falls
            // back to when lastScreen is null.
            screenSnapshot = screen;

        }

        EventLogger eventLogger = appContext.getEventLogger();

        eventLogger.checkInitialized();
        eventLogger.ensureInitialized();


        eventLogger.submit(new CallbackTask(eventLogger, screen));

    }

    public final void restoreScreenFromBundle(zzdd activityService, Bundle savedInstanceState) {
        AppContext appContext = (AppContext) this.appContext;

        // Saved screens are restored only when the config is enabled. They are keyed by the
        // activity's id value.
        if (appContext.configFlags.isEnabled()) {

            if (savedInstanceState != null) {
                Bundle serviceState = savedInstanceState.getBundle("com.google.app_measurement.screen_service");

                if (serviceState != null) {
                    // The saved name, referrer name and id become the entry, replacing any earlier
                    // one for the same activity id.
                    CacheEntry restoredScreen = new CacheEntry(
                        serviceState.getString("name"),
                        serviceState.getString("referrer_name"),
                        serviceState.getLong("id")
                    );

                    Integer activityId = activityService.id;
                    screenByActivity.put(activityId, restoredScreen);
                }
            }

        }
    }

    public final void setCurrentScreenInternal(String currentScreenClass, CacheEntry screen, boolean persistent) {
        CacheEntry currentScreen;
        // The entry being replaced is currentScreen, or previousScreen if no current screen has
        // been set yet.
        CacheEntry previousScreen = (currentScreen = this.currentScreen) == null ? this.previousScreen : currentScreen;
        CacheEntry currentEntry = screen;
        // A screen without a token is rebuilt from its own fields with the truncated class name as
        // the second constructor argument, or null when no class name was given.
        if (screen.token == null) {
            String length;

            length = currentScreenClass != null ? truncateScreenName(currentScreenClass) : null;

            currentEntry = new CacheEntry(
                screen.id, length, screen.createdAt, screen.persistent,
                screen.expiresAt, screen.lastAccessedAt);
        }

        this.previousScreen = this.currentScreen;
        this.currentScreen = currentEntry;

        AppContext appContext = (AppContext) this.appContext;

        appContext.realmTransport.getClass();

        // The time is read before posting, so the dispatched task carries the moment of the switch
        // rather than when it runs.
        long elapsedTime = SystemClock.elapsedRealtime();

        TaskScheduler2 taskScheduler = appContext.taskScheduler;

        AppContext.requireTaskScheduler(taskScheduler);

        taskScheduler.postTask(new DeferredDispatch(this, currentEntry, previousScreen, elapsedTime, persistent));
    }

    public final void endScreenView(CacheEntry currentEntry, boolean isAppBecomingInactive, long timestamp) {
        AppContext appContext = (AppContext) this.appContext;

        AdExposureTracker appExposureTracker = appContext.exposureTracker;

        AppContext.requireTracker(appExposureTracker);

        appContext.realmTransport.getClass();

        appExposureTracker.flushExposure(SystemClock.elapsedRealtime());

        // Only an entry flagged expired is passed on as becoming inactive.
        boolean isBecomingInactive = currentEntry != null && currentEntry.expired;

        MainThreadScheduler2 mainThreadScheduler = appContext.mainThreadScheduler;

        AppContext.requireComponent(mainThreadScheduler);

        if (mainThreadScheduler.threadGuard.sendEngagement(isBecomingInactive, isAppBecomingInactive, timestamp) && currentEntry != null) {

            // The flag is cleared only when sendEngagement reports true for a non-null entry.
            currentEntry.expired = false;

        }
    }

    public final CacheEntry getScreenForActivity(zzdd activityService) {
        NullChecks.checkNotNull(activityService);

        Integer id = activityService.id;
        CacheEntry cachedEntry = (CacheEntry) screenByActivity.get(id);


        // Entries are created lazily with the truncated class name and the bundler's current time,
        // then cached for later lookups.
        if (cachedEntry == null) {
            String truncatedName = truncateScreenName(activityService.className);

            Bundler bundler = ((AppContext) appContext).bundler;

            AppContext.requireBundler(bundler);

            long currentTime = bundler.currentTime();

            cachedEntry = new CacheEntry(
                null, truncatedName, currentTime);

            screenByActivity.put(id, cachedEntry);
        }

        // overrideScreen, when set, wins over the cached entry, though the cache is still filled.
        return overrideScreen != null ? overrideScreen : cachedEntry;
    }

    public final CacheEntry getCurrentScreen(boolean includeInactive) {
        ensureInitialized();
        assertWorkerThread();

        CacheEntry lastScreen = this.lastScreen;
        if (!includeInactive) {
            return lastScreen;
        }

        return lastScreen != null ? lastScreen : screenSnapshot;
    }

    public final String truncateScreenName(String screenName) {
        if (screenName == null) {
            return "Activity";
        } else {
            // Keeps the text after the last dot: "a.b.MainActivity" gives "MainActivity", "a.b."
            // gives "b" because split drops trailing empty strings, and "..." gives an empty
            // array, hence the count check.
            String[] parts = screenName.split("\\.");
            int count = parts.length;
            String className = "";

            if (count > 0) {
                className = parts[parts.length - 1];
            }

            AppContext appContext = (AppContext) this.appContext;
            int length = className.length();
            appContext.configFlags.getClass();

            // Names longer than 500 chars are cut to their first 500.
            if (length > 500) {
                appContext.configFlags.getClass();
                return className.substring(0, 500);
            }
            return className;
        }
    }
}
