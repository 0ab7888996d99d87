/*
 * Forwards each ComposeHelpers2 operation shown here to the instance that subclasses return from
 * getDelegate. createSubchannel and updateBalancingState are not final, so a subclass can
 * intercept them and still call through. Connection requests, the logger, the scheduled executor
 * and the synchronization context are always the delegate's own.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public abstract class DelegatingExecutor extends ComposeHelpers2 {
    /**
     * Called again on every forwarded call and never cached here, so it must return a usable
     * instance each time.
     */
    public abstract ComposeHelpers2 getDelegate();

    @Override // unnamed.ComposeHelpers2
    public final void requestConnection() {
        getDelegate().requestConnection();
    }

    @Override // unnamed.ComposeHelpers2
    public final CoroutineBuilders getChannelLogger() {
        return getDelegate().getChannelLogger();
    }

    @Override // unnamed.ComposeHelpers2
    public final ScheduledExecutorService getScheduledExecutor() {
        return getDelegate().getScheduledExecutor();
    }

    @Override // unnamed.ComposeHelpers2
    public ContinuationInterceptorHelper createSubchannel(SubchannelArgs args) {
        return getDelegate().createSubchannel(args);
    }

    @Override // unnamed.ComposeHelpers2
    public final SerialExecutor getSynchronizationContext() {
        return getDelegate().getSynchronizationContext();
    }

    @Override // unnamed.ComposeHelpers2
    public void updateBalancingState(ConnectivityState sourceState, SubchannelPicker call) {
        getDelegate().updateBalancingState(sourceState, call);
    }

    /**
     * Prints the class name, plus the delegate under the label delegate.
     */
    public final String toString() {
        ToStringHelper adjacent = ToStringHelper.describeClass(this);
        adjacent.add(getDelegate(), "delegate");
        return adjacent.toString();
    }
}
