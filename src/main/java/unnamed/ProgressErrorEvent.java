/*
 * Delivers a single non-OK status and its progress outcome to listeners and a callback, once only.
 * The shorter constructor uses PROCESSED as the progress.
 */
package unnamed;

public final class ProgressErrorEvent
extends NoOpEventListener {
    public final StreamEventTracer[] listeners;
    public final Status2 error;
    public boolean started;
    public final DeliveryOutcome progress;

    public ProgressErrorEvent(Status2 status2, DeliveryOutcome deliveryOutcome, StreamEventTracer[] tracers) {
        super(0);
        CoreUtils.checkCondition("error must not be OK", status2.isOk() ^ true);
        this.error = status2;
        this.progress = deliveryOutcome;
        this.listeners = tracers;
    }

    public ProgressErrorEvent(Status2 status2, StreamEventTracer[] tracers) {
        this(status2, DeliveryOutcome.PROCESSED, tracers);
    }

    @Override
    public final void onComplete(final DebugBuilder collector) {
        collector.addSection(this.error, "error");
        collector.addSection(this.progress, "progress");
    }

    @Override
    public final void onResult(final FlowCallback flowCallback) {
        // A second call to onResult trips the already-started check.
        CoreUtils.checkState("already started", this.started ^ true);
        this.started = true;
        // Every tracer is told of the error, in array order, before the callback receives the
        // error, the progress and a new Headers2.
        for (StreamEventTracer tracer : this.listeners) {
            tracer.onStatus(this.error);
        }
        flowCallback.dispatch(this.error, this.progress, new Headers2());
    }
}
