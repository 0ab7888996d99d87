package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Waits for USER_UNLOCKED, then (once: handled guards against the check after registering) stops
 * listening, runs task on executor and hands its future to result.
 */
public final class UserUnlockedReceiver extends BroadcastReceiver {
    public final AtomicBoolean handled;
    public final Context context;
    public final SettableResult result;
    public final Callable task;
    public final Executor executor;

    public UserUnlockedReceiver(AtomicBoolean handled, Context context, SettableResult result, Callable task, Executor executor) {
        this.handled = handled;
        this.context = context;
        this.result = result;
        this.task = task;
        this.executor = executor;
    }

    @Override
    public final void onReceive(Context receiverContext, Intent intent) {
        if (!this.handled.compareAndSet(false, true)) {
            return;
        }
        try {
            this.context.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            // Receiver was not registered
        }
        CallableTask future = new CallableTask(this.task);
        this.executor.execute(future);
        this.result.setFuture(future);
    }
}
