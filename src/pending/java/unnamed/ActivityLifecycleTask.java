/*
 * Runnable that records an activity resume (mode 0) or pause (any other mode) at a given timestamp
 * on the main thread. A pause logs the time and posts a DeferredTask 2000 ms later, storing it in
 * the scheduler's taskQueue. A resume logs the time, may reset the engagement timer, cancels that
 * stored task, clears the enabled flags and checks the session timeout. Both paths assert the main
 * thread before doing anything else.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class ActivityLifecycleTask implements Runnable {
    public final byte mode;
    public final long timestamp;
    public final MainThreadScheduler2 tracker;

    /**
     * Both branches store the same fields, so mode only changes what run does; a null scheduler is
     * rejected here.
     */
    public ActivityLifecycleTask(MainThreadScheduler2 mainThreadScheduler2, long j, byte b) {
        this.mode = b;
        switch (b) {
            case 1:
                this.timestamp = j;
                Objects.requireNonNull(mainThreadScheduler2);
                this.tracker = mainThreadScheduler2;
                break;
            default:
                this.timestamp = j;
                Objects.requireNonNull(mainThreadScheduler2);
                this.tracker = mainThreadScheduler2;
                break;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                MainThreadScheduler2 mainThreadScheduler2 = this.tracker;
                ScreenEngagementTimer screenEngagementTimer = mainThreadScheduler2.threadGuard;
                mainThreadScheduler2.assertMainThread();
                mainThreadScheduler2.ensureHandler();
                AppContext appContext = (AppContext) mainThreadScheduler2.appContext;
                Logger3 logger = appContext.logger;
                AppContext.prepareLogger(logger);
                long j = this.timestamp;
                logger.verbose.logWithValue(j, "Activity resumed, time");
                ConfigFlags2 configFlags = appContext.configFlags;
                // Three rules decide whether the engagement timer restarts. With RESUME_TRACKING
                // on, it restarts when in the foreground or when the scheduler is enabled;
                // otherwise it restarts in the foreground, or else only when the prefs store is
                // enabled.
                if (configFlags.isEnabled(null, ConfigKeys.RESUME_TRACKING)) {
                    if (configFlags.isForeground() || mainThreadScheduler2.enabled) {
                        screenEngagementTimer.owner.assertMainThread();
                        screenEngagementTimer.timer.stop();
                        // A restart stops the timer and sets both the session start and the last
                        // event time to the resume timestamp.
                        screenEngagementTimer.sessionStart = j;
                        screenEngagementTimer.lastEventTime = j;
                    }
                } else if (configFlags.isForeground()) {
                    screenEngagementTimer.owner.assertMainThread();
                    screenEngagementTimer.timer.stop();
                    screenEngagementTimer.sessionStart = j;
                    screenEngagementTimer.lastEventTime = j;
                } else {
                    PrefsHolder prefs = appContext.prefs;
                    AppContext.initPrefs(prefs);
                    if (prefs.store.isEnabled()) {
                        screenEngagementTimer.owner.assertMainThread();
                        screenEngagementTimer.timer.stop();
                        screenEngagementTimer.sessionStart = j;
                        screenEngagementTimer.lastEventTime = j;
                    }
                }
                KeyTemplateBuilder keyTemplateBuilder = mainThreadScheduler2.taskQueue;
                MainThreadScheduler2 mainThreadScheduler22 = (MainThreadScheduler2) keyTemplateBuilder.extra;
                mainThreadScheduler22.assertMainThread();
                // This is the task a pause stored; removing it from the handler keeps it from
                // running once the activity resumes. For example, a pause followed by a resume
                // within 2000 ms cancels it before it fires.
                DeferredTask deferredTask = (DeferredTask) keyTemplateBuilder.value;
                if (deferredTask != null) {
                    mainThreadScheduler22.mainHandler.removeCallbacks(deferredTask);
                }
                AppContext appContext2 = (AppContext) mainThreadScheduler22.appContext;
                PrefsHolder prefsHolder = appContext2.prefs;
                AppContext.initPrefs(prefsHolder);
                // Both the persisted flag and the in-memory enabled flag are cleared, so a later
                // resume in the background does not restart the timer through them.
                prefsHolder.store.setEnabled(false);
                mainThreadScheduler22.assertMainThread();
                mainThreadScheduler22.enabled = false;
                CallbackDispatcher callbackDispatcher = mainThreadScheduler2.lifecycleHook;
                MainThreadScheduler2 hookScheduler = (MainThreadScheduler2) callbackDispatcher.payload;
                hookScheduler.assertMainThread();
                AppContext appContext3 = (AppContext) hookScheduler.appContext;
                // The session timeout is checked only when data collection is enabled, using
                // wall-clock time and, if USE_ELAPSED_REALTIME is on, elapsedRealtime; otherwise 0
                // is passed.
                if (appContext3.isDataCollectionEnabled()) {
                    appContext3.clock.getClass();
                    callbackDispatcher.checkSessionTimeout(System.currentTimeMillis(),
                            appContext3.configFlags.isEnabled(null, ConfigKeys.USE_ELAPSED_REALTIME) ? SystemClock.elapsedRealtime() : 0L);
                }
                break;
            }
            default: {
                MainThreadScheduler2 tracker = this.tracker;
                tracker.assertMainThread();
                tracker.ensureHandler();
                AppContext appContext4 = (AppContext) tracker.appContext;
                Logger3 logger2 = appContext4.logger;
                AppContext.prepareLogger(logger2);
                long j5 = this.timestamp;
                logger2.verbose.logWithValue(j5, "Activity paused, time");
                KeyTemplateBuilder taskQueue = tracker.taskQueue;
                MainThreadScheduler2 mainThreadScheduler23 = (MainThreadScheduler2) taskQueue.extra;
                AppContext appContext5 = (AppContext) mainThreadScheduler23.appContext;
                appContext5.clock.getClass();
                // The task gets the current wall-clock time and the pause timestamp, and it is
                // stored in taskQueue.value before posting so that the resume path can cancel it
                // by reference.
                DeferredTask deferredTask2 = new DeferredTask(taskQueue, System.currentTimeMillis(), j5);
                taskQueue.value = deferredTask2;
                mainThreadScheduler23.mainHandler.postDelayed(deferredTask2, 2000L);
                // On pause the engagement timer stops only when the foreground check holds.
                if (appContext4.configFlags.isForeground()) {
                    tracker.threadGuard.timer.stop();
                }
                break;
            }
        }
    }
}
