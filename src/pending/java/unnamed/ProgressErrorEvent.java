package unnamed;

public final class ProgressErrorEvent
extends NoOpEventListener {
    public final wv0[] listeners;
    public final Status2 error;
    public boolean started;
    public final DeliveryOutcome progress;

    public ProgressErrorEvent(Status2 status2, DeliveryOutcome deliveryOutcome, wv0[] tracers) {
        super(0);
        // An OK status is rejected, so this event only ever carries a failure.
        CoreUtils.checkCondition("error must not be OK", status2.isOk() ^ true);
        this.error = status2;
        this.progress = deliveryOutcome;
        this.listeners = tracers;
    }

    public ProgressErrorEvent(Status2 status2, wv0[] tracers) {
        // Progress defaults to PROCESSED.
        this(status2, DeliveryOutcome.PROCESSED, tracers);
    }

    @Override
    public final void onComplete(final InsightCollector collector) {
        collector.append(this.error, "error");
        collector.append(this.progress, "progress");
    }

    @Override
    public final void onResult(final FlowCallback flowCallback) {
        // Each instance may start once; a second onResult call fails this check.
        CoreUtils.checkNotNullMessage("already started", this.started ^ true);
        this.started = true;
        // Every tracer sees the error before the callback receives it with a new Headers2.
        for (wv0 tracer : this.listeners) {
            tracer.super_(this.error);
        }
        flowCallback.dispatch(this.error, this.progress, new Headers2());
    }
}
