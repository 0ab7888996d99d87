/*
 * Wraps another BlendModeNames listener and holds its callbacks back until completed is true.
 * While the flag is false, each onHeaders, onMessage and onReady call is wrapped in a task and
 * queued in pendingEvents. Once the flag is true, those calls go straight to the delegate. onClose
 * always passes through runOrQueue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BufferingObserver extends BlendModeNames {
    /**
     * Volatile so the lock-free fast-path checks in the callbacks see the flag; runOrQueue checks
     * it again under the lock.
     */
    public volatile boolean completed;
    public List pendingEvents = new ArrayList();
    public final BlendModeNames delegate;

    public BufferingObserver(BlendModeNames delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onHeaders(Headers2 headers) {
        if (this.completed) {
            this.delegate.onHeaders(headers);
        } else {
            runOrQueue(new DispatchTask2(this, headers, (byte) 10, false));
        }
    }

    @Override
    public final void onMessage(Object value) {
        if (this.completed) {
            this.delegate.onMessage(value);
        } else {
            runOrQueue(new DispatchTask2(this, value, (byte) 11, false));
        }
    }

    @Override
    public final void onReady() {
        if (this.completed) {
            this.delegate.onReady();
        } else {
            runOrQueue(new DispatchRunnable6(this, (byte) 4));
        }
    }

    /**
     * The check and the add happen under this object's monitor, so a task cannot be queued after
     * the flag has flipped. Once completed is true, the task runs at once, outside the lock.
     */
    public final void runOrQueue(Runnable runnable) {
        synchronized (this) {
            if (!this.completed) {
                this.pendingEvents.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    @Override
    public final void onClose(Status2 status, Headers2 headers) {
        // No fast path here: a close is queued or run only through runOrQueue.
        runOrQueue(new TransportTask(this, status, headers, (byte) 1));
    }
}
