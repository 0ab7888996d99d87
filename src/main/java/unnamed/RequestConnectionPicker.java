package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The picker of an IDLE pick-first subchannel: the first pick asks it to connect (on the
 * balancer's synchronization context); every pick keeps the call waiting.
 */
public final class RequestConnectionPicker extends SubchannelPicker {
    public final PickFirstBalancer balancer;
    public final ContinuationInterceptorHelper subchannel;
    public final AtomicBoolean connectionRequested = new AtomicBoolean(false);

    public RequestConnectionPicker(PickFirstBalancer balancer, ContinuationInterceptorHelper subchannel) {
        this.balancer = balancer;
        this.subchannel = (ContinuationInterceptorHelper) NullChecks.checkNotNull(subchannel, "subchannel");
    }

    @Override
    public final PickOutcome pick(PickArguments args) {
        if (this.connectionRequested.compareAndSet(false, true)) {
            this.balancer.helper.getSynchronizationContext().execute(() -> this.subchannel.requestConnection());
        }
        return PickOutcome.NONE;
    }
}
