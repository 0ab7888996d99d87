/*
 * Wraps another resolver and forwards start, authority, refresh and shutdown to it, with one
 * addition on each side. The listener given to start is wrapped together with this resolver before
 * the delegate sees it. Each refresh, after the delegate's own, queues pending work on the
 * scheduler's serial executor.
 */
package unnamed;

public final class DelegatingNameResolver extends ResolverBase {
    public static final NamedValue RESOLUTION_RESULT_LISTENER_KEY = new NamedValue("io.grpc.internal.RetryingNameResolver.RESOLUTION_RESULT_LISTENER_KEY");
    public final ResolverBase delegate;
    public final SerialExecutor executor;
    public final DnsResolveScheduler syncContext;

    public DelegatingNameResolver(ResolverBase delegate, DnsResolveScheduler syncContext, SerialExecutor executor) {
        this.delegate = delegate;
        this.syncContext = syncContext;
        this.executor = executor;
    }

    @Override
    public final void start(ResolverListener listener) {
        // The delegate never receives the caller's listener directly; every result reaches it
        // through this wrapper.
        ResolutionListener wrapped = new ResolutionListener(this, listener);
        this.delegate.start(wrapped);
    }

    @Override
    public String getAuthority() {
        return this.delegate.getAuthority();
    }

    @Override
    public final void refresh() {
        this.delegate.refresh();
        DnsResolveScheduler scheduler = this.syncContext;
        SerialExecutor serialExecutor = scheduler.executor;
        // refresh is expected to run on the scheduler's serial thread; the check comes before
        // anything is queued.
        serialExecutor.assertOnSerialThread();
        serialExecutor.execute(new RunPendingWork(scheduler, (byte) 6));
    }

    @Override
    public final String toString() {
        ToStringHelper description = ToStringHelper.describeClass(this);
        description.add(this.delegate, "delegate");
        return description.toString();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }
}
