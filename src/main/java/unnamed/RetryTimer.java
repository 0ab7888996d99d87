package unnamed;

/**
 * A main-thread DelayedTask of the measurement context. Kind 1, the one built, reruns the trigger
 * registration of its event sink (owner) after a failed one, by handing the queued triggers on
 * again.
 */
public final class RetryTimer extends DelayedTask {
    public final Object owner;
    public final byte kind;

    public RetryTimer(Object owner, HostComponents host, byte kind, boolean unused) {
        super(host);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void execute() {
        ((AnalyticsEventSink) this.owner).flush();
    }
}
