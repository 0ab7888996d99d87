package unnamed;

/**
 * Applies the call credentials of one call (gRPC's metadata applier): once the credentials have
 * merged their headers into the call's headers, the stream is opened on the transport (channel)
 * in the call's context; when they fail, a failing stream takes its place. Either happens once.
 * If the transport has already handed out a deferred stream (deferred), the real one is set into
 * it; the listener's transport then counts one credential request fewer.
 */
public final class CredentialsApplier {
    public final AttributesProvider channel;
    public final Request2 method;
    public final Headers2 headers;
    public final CallConfig callOptions;
    public final ContextHolder context;
    public final CanvasDelegate listener;
    public final StreamEventTracer[] tracers;
    public final Object lock = new Object();
    /** The stream handed to the call: the real one, or the deferred one when asked for first. */
    public EventSink2 result;
    public EventSink2 deferred;
    /** Set once fail or setStream has run. */
    public boolean completed;

    public CredentialsApplier(AttributesProvider channel, Request2 method, Headers2 headers, CallConfig callOptions,
            CanvasDelegate listener, StreamEventTracer[] tracers) {
        this.channel = channel;
        this.method = method;
        this.headers = headers;
        this.callOptions = callOptions;
        this.context = ContextHolder.getCurrent();
        this.listener = listener;
        this.tracers = tracers;
    }

    /** Fails the call with status (never OK), as a control plane status the call may see. */
    public final void fail(Status2 status) {
        ArgumentChecks.checkArgument(!status.isOk(), "Cannot fail with OK status");
        StateChecks.checkState("apply() or fail() already called", !this.completed);
        setStream(new ProgressErrorEvent(StatusUtils.resolve(status), this.tracers));
    }

    /**
     * Makes stream the call's stream: it is returned directly when the transport has not handed
     * out a stream yet, otherwise it is set into the deferred one, whose queued calls then run.
     */
    public final void setStream(EventSink2 stream) {
        StateChecks.checkState("already finalized", !this.completed);
        this.completed = true;
        boolean direct = false;
        synchronized (this.lock) {
            if (this.result == null) {
                this.result = stream;
                direct = true;
            }
        }
        if (!direct) {
            StateChecks.checkState("delayedStream is null", this.deferred != null);
            Runnable slow = ((BufferingEventSink) this.deferred).setRealStream(stream);
            if (slow != null) {
                slow.run();
            }
        }
        CompositeTokenSource transport = (CompositeTokenSource) this.listener.delegate;
        if (transport.pendingCount.decrementAndGet() == 0) {
            transport.flushPending();
        }
    }
}
