package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The re-armed engagement timer of a ScreenEngagementTimer (kind 0): posted on the main thread
 * after the engagement interval; when it fires it hands the work to the measurement worker, which
 * sends the engagement time so far and flushes the ad exposure clocks.
 */
public final class EngagementTask implements Runnable {
    private static volatile Handler mainHandler;

    public final ScreenEngagementTimer timer;
    public final AppContext context;
    public final byte kind;
    /** Wall time of the pending post, 0 while none is pending. */
    public volatile long scheduledAt;

    public EngagementTask(ScreenEngagementTimer timer, AppContext context, byte kind) {
        this.timer = timer;
        this.context = context;
        this.kind = kind;
    }

    /** Replaces a pending post with one after delay ms; a negative delay only cancels. */
    public final void schedule(long delay) {
        cancel();
        if (delay < 0) {
            return;
        }
        scheduledAt = System.currentTimeMillis();
        if (!getHandler().postDelayed(this, delay)) {
            AppContext.checkLogger(context.logger);
            context.logger.error.logWithValue(delay, "Failed to schedule delayed post. time");
        }
    }

    public final void cancel() {
        scheduledAt = 0L;
        getHandler().removeCallbacks(this);
    }

    /** Stops the timer when the app leaves the foreground. */
    public final void stop() {
        cancel();
    }

    @Override
    public void run() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AppContext.checkScheduler(context.scheduler);
            context.scheduler.postTask(this);
            return;
        }
        boolean scheduled = scheduledAt != 0L;
        scheduledAt = 0L;
        if (scheduled) {
            long now = SystemClock.elapsedRealtime();
            timer.sendEngagement(false, false, now);
            AppContext.checkDelegate(context.tracker);
            context.tracker.flushExposure(now);
        }
    }

    private static Handler getHandler() {
        if (mainHandler == null) {
            synchronized (EngagementTask.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}
