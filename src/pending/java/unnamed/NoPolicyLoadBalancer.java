/*
 * Acts as a load balancer without a selected policy: it refuses resolved addresses, ignores
 * connection requests, and turns name resolution errors into a failing state.
 */
package unnamed;

public final class NoPolicyLoadBalancer extends LoadBalancerBase {
    public final LoadBalancerOwner owner;

    public NoPolicyLoadBalancer(LoadBalancerOwner lbOwner) {
        this.owner = lbOwner;
    }

    @Override
    public final void handleResolvedAddresses(ResolvedAddresses rawResolvedAddresses) {
        throw new IllegalStateException("GracefulSwitchLoadBalancer must switch to a load balancing policy before handling ResolvedAddresses");
    }

    @Override
    public final void requestConnection() {
    }

    @Override
    public final void handleNameResolutionError(Status2 error) {
        // Every pick then fails with the given error while the helper reports TRANSIENT_FAILURE.
        this.owner.helper.update(ConnectivityState.TRANSIENT_FAILURE, new FixedResultPicker(PickOutcome.withError(error), (byte) 1));
    }
}
