/*
 * Runs work on an Android Handler. createWorker gives a HandlerWorker bound to the same handler,
 * while scheduleDirect wraps the runnable in a HandlerDisposableRunnable, posts it and returns
 * that wrapper as the handle.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Handle {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final BaseScheduler createWorker() {
        return new HandlerWorker(handler);
    }

    @Override
    public final Callback2 scheduleDirect(Runnable runnable) {
        TimeUnit unit = TimeUnit.NANOSECONDS;
        if (unit != null) {
            Handler handler = this.handler;
            HandlerDisposableRunnable scheduled = new HandlerDisposableRunnable(handler, runnable);
            // A zero delay still queues the task behind messages already waiting on the handler's
            // looper, rather than running it inline.
            handler.postDelayed(scheduled, 0L);
            return scheduled;
        } else {
            NullChecks.reportNull("unit == null");
            return null;
        }
    }
}
