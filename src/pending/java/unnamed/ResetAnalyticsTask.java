/*
 * Runs one of two analytics jobs chosen by mode. Mode 0 stores timeoutMillis as the session
 * timeout in the health preferences and logs it. Any other mode resets collected analytics: it
 * flushes and clears the owner, restarts engagement timing, resets the session tracker, wipes
 * stored session and user fields, and rebuilds the event logger's state. It finishes by recording
 * on the owner whether data collection is off. Each context member passes an AppContext check call
 * before use.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ResetAnalyticsTask implements Runnable
{
	public final AnalyticsEventSink owner;
	public final long timeoutMillis;
	public final byte mode;
	
	public ResetAnalyticsTask(final AnalyticsEventSink owner, final long timeoutMillis, final byte mode) {
		this.mode = mode;
		
		// Only mode 1 skips the null check on owner; every other mode rejects a null owner.
		switch (mode) {
		default: {
			this.timeoutMillis = timeoutMillis;
			this.owner = Objects.requireNonNull(owner);
			break;
		}
		case 1: {
			this.timeoutMillis = timeoutMillis;
			this.owner = owner;
			break;
		}
		}
	}
	
	@Override
	public final void run() {
		switch (this.mode) {
		case 0: {
			final AppContext context = (AppContext)this.owner.context;
			final HealthPrefsContext healthPrefs = context.healthPrefs;
			AppContext.checkPrefs(healthPrefs);
			healthPrefs.sessionTimeout.set(this.timeoutMillis);
			final Logger3 logger = context.logger;
			AppContext.checkLogger(logger);
			logger.debug.logValue(this.timeoutMillis, "Session timeout duration set");
			break;
		}
		default: {
			this.owner.flush();
			this.owner.clear();
			final AppContext context2 = (AppContext)this.owner.context;
			final Logger3 logger2 = context2.logger;
			AppContext.checkLogger(logger2);
			logger2.debug.logMessage("Resetting analytics data (FE)");
			final MainThreadScheduler2 scheduler = context2.scheduler;
			AppContext.checkScheduler(scheduler);
			scheduler.flush();
			// Cancels the pending engagement timer and restarts timing from now, with
			// lastEventTime and sessionStart set to the same instant.
			final ScreenEngagementTimer threadGuard = scheduler.threadGuard;
			threadGuard.timer.cancel();
			((AppContext)threadGuard.owner.context).clock.getClass();
			threadGuard.sessionStart = SystemClock.elapsedRealtime();
			threadGuard.lastEventTime = threadGuard.sessionStart;
			context2.getSessionTracker().reset();
			// The inverse of isDataCollectionEnabled(); it feeds markSession and becomes owner.sessionStopped.
			final boolean tracking = context2.isDataCollectionEnabled() ^ true;
			final HealthPrefsContext healthPrefs2 = context2.healthPrefs;
			AppContext.checkPrefs(healthPrefs2);
			// In this mode, timeoutMillis is written to lastSessionTime.
			healthPrefs2.lastSessionTime.set(this.timeoutMillis);
			final AppContext prefsContext = (AppContext)healthPrefs2.context;
			final HealthPrefsContext healthPrefs3 = prefsContext.healthPrefs;
			AppContext.checkPrefs(healthPrefs3);
			// The stored sessionId is cleared only when one is present, and it is read through the
			// preferences' own context.
			if (!TextUtils.isEmpty(healthPrefs3.sessionId.get())) {
				healthPrefs2.sessionId.set(null);
			}
			healthPrefs2.lastUpdateTime.set(0L);
			healthPrefs2.counter.set(0L);
			// markSession runs only while the config is not enabled.
			if (!prefsContext.config.isEnabled()) {
				healthPrefs2.markSession(tracking);
			}
			healthPrefs2.userId.set(null);
			healthPrefs2.lastSessionStart.set(0L);
			healthPrefs2.appVersion.set(null);
			final EventLogger eventLogger = context2.getEventLogger();
			eventLogger.flush();
			eventLogger.clear();
			// The handle from createEvent(false) is passed to the EventTask that is submitted
			// after the dispatch and execute calls.
			final zzr handle = eventLogger.createEvent(false);
			eventLogger.dispatch();
			((AppContext)eventLogger.context).getDispatcher().execute();
			eventLogger.submit(new EventTask(eventLogger, handle, (byte)0));
			AppContext.checkScheduler(scheduler);
			scheduler.lifecycleHook.register();
			this.owner.sessionStopped = tracking;
			// Ends by giving the event logger a fresh, empty AtomicReference as its target.
			context2.getEventLogger().setTarget(new AtomicReference<>());
			break;
		}
		}
	}
}
