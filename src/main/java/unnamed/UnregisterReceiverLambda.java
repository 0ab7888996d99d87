package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs when result completes (kind 7: HeatmapUtils.runWhenUserUnlocked): a receiver that has not
 * fired yet is marked handled and unregistered, so a cancelled wait stops listening.
 */
public final class UnregisterReceiverLambda implements Runnable {
    public final Object result;
    public final AtomicBoolean handled;
    public final Context context;
    public final BroadcastReceiver receiver;
    public final byte kind;
    public final boolean flag;

    public UnregisterReceiverLambda(Object result, AtomicBoolean handled, Context context, BroadcastReceiver receiver, byte kind, boolean flag) {
        this.result = result;
        this.handled = handled;
        this.context = context;
        this.receiver = receiver;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        if (this.handled.compareAndSet(false, true)) {
            try {
                this.context.unregisterReceiver(this.receiver);
            } catch (IllegalArgumentException e) {
                // Receiver was not registered
            }
        }
    }
}
