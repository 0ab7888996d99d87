package unnamed;

/**
 * A transport whose every stream fails at once with status: what a pick that failed or dropped
 * the call gives its caller.
 */
public final class FailingTransport implements RequestTransformer {
    public final Status2 error;
    public final DeliveryOutcome outcome;

    public FailingTransport(Status2 error, DeliveryOutcome outcome) {
        ArgumentChecks.checkArgument(!error.isOk(), "error must not be OK");
        this.error = error;
        this.outcome = outcome;
    }

    @Override
    public final EventSink2 create(Request2 request2, Headers2 headers2, CallConfig callConfig, StreamEventTracer[] tracers) {
        return new ProgressErrorEvent(this.error, this.outcome, tracers);
    }

    @Override
    public final TypeKey2 getDelegate() {
        throw new UnsupportedOperationException("Not a real transport");
    }
}
