package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Listener of a buffering stream (BufferingEventSink) whose real stream started before the calls
 * queued on it were replayed: callbacks to listener wait in items, in order, until the stream has
 * drained its own queue (BufferingEventSink.drainPendingCallbacks runs them and sets done); from
 * then on they go straight through.
 */
public final class ServiceWrapper implements FlowCallback {
    public final FlowCallback listener;
    public List<Runnable> items = new ArrayList<>();
    public volatile boolean done;

    public ServiceWrapper(FlowCallback listener) {
        this.listener = listener;
    }

    // Queued while the stream is still draining, run at once afterwards.
    private void delayOrExecute(Runnable callback) {
        synchronized (this) {
            if (!this.done) {
                this.items.add(callback);
                return;
            }
        }
        callback.run();
    }

    @Override
    public final void dispatch(Status2 status, DeliveryOutcome progress, Headers2 headers) {
        delayOrExecute(() -> this.listener.dispatch(status, progress, headers));
    }

    @Override
    public final void onSubscribe(Headers2 headers) {
        delayOrExecute(() -> this.listener.onSubscribe(headers));
    }

    @Override
    public final void onError(ViewPositionCalculator producer) {
        if (this.done) {
            this.listener.onError(producer);
        } else {
            delayOrExecute(() -> this.listener.onError(producer));
        }
    }

    @Override
    public final void onClosed() {
        if (this.done) {
            this.listener.onClosed();
        } else {
            delayOrExecute(this.listener::onClosed);
        }
    }
}
