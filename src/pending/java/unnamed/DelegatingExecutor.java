package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public abstract class DelegatingExecutor extends ComposeHelpers2 {
    public abstract ComposeHelpers2 getDelegate();

    @Override // unnamed.ComposeHelpers2
    public final void shutdown() {
        getDelegate().shutdown();
    }

    @Override // unnamed.ComposeHelpers2
    public final CoroutineBuilders getLauncher() {
        return getDelegate().getLauncher();
    }

    @Override // unnamed.ComposeHelpers2
    public final ScheduledExecutorService getScheduledExecutor() {
        return getDelegate().getScheduledExecutor();
    }

    @Override // unnamed.ComposeHelpers2
    public ContinuationInterceptorHelper continuationInterceptor(InterceptorArgs args) {
        return getDelegate().continuationInterceptor(args);
    }

    @Override // unnamed.ComposeHelpers2
    public final SerialExecutor getSerialExecutor() {
        return getDelegate().getSerialExecutor();
    }

    @Override // unnamed.ComposeHelpers2
    public void observe(ConnectivityState sourceState, StateHandler call) {
        getDelegate().observe(sourceState, call);
    }

    public final String toString() {
        ToStringHelper adjacent = ComposeHelpers2.describeClass(this);
        adjacent.add(getDelegate(), "delegate");
        return adjacent.toString();
    }
}
