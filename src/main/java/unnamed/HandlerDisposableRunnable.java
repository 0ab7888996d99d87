/*
 * Wraps a runnable for posting to an Android Handler and doubles as its cancel handle. invoke
 * removes this wrapper from the handler's queue; run calls the wrapped runnable and reports any
 * Throwable to the uncaught-error handler instead of letting it escape.
 */
package unnamed;

import android.os.Handler;

public final class HandlerDisposableRunnable implements Runnable, Callback2 {
    public final Handler handler;
    public final Runnable run;

    public HandlerDisposableRunnable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.run = runnable;
    }

    @Override
    public final void invoke() {
        this.handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        try {
            this.run.run();
        } catch (Throwable th) {
            CollectionUtils3.reportUncaught(th);
        }
    }
}
