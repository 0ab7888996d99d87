/*
 * Load balancer that accepts every resolved address set with Status2.ok and otherwise does
 * nothing.
 */
package unnamed;

public final class NoOpHandler extends LoadBalancerBase {
    @Override
    public final Status2 acceptResolvedAddresses(ResolvedAddresses resolvedAddresses) {
        return Status2.ok;
    }

    @Override
    public final void handleResolvedAddresses(ResolvedAddresses resolvedAddresses) {}
}
