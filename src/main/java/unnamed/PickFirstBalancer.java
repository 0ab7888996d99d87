/*
 * Balances across all resolved addresses through a single subchannel, created on the first usable
 * update. Later updates only replace that subchannel's addresses. A resolution error shuts the
 * subchannel down, clears it and publishes a failing picker, so the next usable update starts a
 * fresh subchannel. The state field records the last state this class published.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class PickFirstBalancer extends LoadBalancerBase {
    public final ComposeHelpers2 helper;
    public ContinuationInterceptorHelper subchannel;
    public ConnectivityState state = ConnectivityState.IDLE;

    public PickFirstBalancer(ComposeHelpers2 internalChannel) {
        this.helper = internalChannel;
    }

    @Override
    public final void shutdown() {
        if (this.subchannel != null) {
            this.subchannel.shutdown();
        }
    }

    @Override
    public final Status2 acceptResolvedAddresses(ResolvedAddresses resolvedAddresses) {
        List list = resolvedAddresses.addresses;
        if (list.isEmpty()) {
            // An empty address list is handled as a resolution error, and the same UNAVAILABLE
            // status is returned to the caller.
            Status2 status2 = Status2.unavailable.withDescription("NameResolver returned no usable address. addrs=" + list + ", attrs=" + resolvedAddresses.attributes);
            handleNameResolutionError(status2);
            return status2;
        }
        Object obj = resolvedAddresses.loadBalancingPolicyConfig;
        boolean z = false;
        if (obj instanceof BooleanHolder) {
            Boolean bool = ((BooleanHolder) obj).value;
            if (bool != null && bool.booleanValue()) {
                z = true;
            }
            if (z) {
                // Shuffling a copy leaves the resolver's list untouched. The shuffle happens only
                // when the config is a BooleanHolder whose value is true; a null value counts as
                // false.
                list = new ArrayList(list);
                Collections.shuffle(list, new Random());
            }
        }
        if (this.subchannel == null) {
            SubchannelArgs builder = SubchannelArgs.newBuilder();
            builder.setAddresses(list);
            SubchannelArgs args = new SubchannelArgs(builder.addresses, builder.attributes, builder.customOptions);
            ComposeHelpers2 composeHelpers2 = this.helper;
            ContinuationInterceptorHelper newSubchannel = composeHelpers2.createSubchannel(args);
            newSubchannel.setHandler(new SubchannelListener(this, newSubchannel));
            this.subchannel = newSubchannel;
            FixedResultPicker picker = new FixedResultPicker(PickOutcome.withSubchannel(newSubchannel), (byte) 0);
            this.state = ConnectivityState.CONNECTING;
            // CONNECTING is published with a picker that hands out this subchannel before the
            // connection is requested, so picks made while connecting go to the new subchannel.
            composeHelpers2.updateBalancingState(ConnectivityState.CONNECTING, picker);
            newSubchannel.requestConnection();
        } else {
            this.subchannel.updateAddresses(list);
        }
        return Status2.ok;
    }

    @Override
    public final void requestConnection() {
        if (this.subchannel != null) {
            this.subchannel.requestConnection();
        }
    }

    @Override
    public final void handleNameResolutionError(Status2 status2) {
        if (this.subchannel != null) {
            this.subchannel.shutdown();
            // Clearing the field makes the next non-empty update build a new subchannel instead of
            // updating the one that was shut down.
            this.subchannel = null;
        }
        FixedResultPicker picker = new FixedResultPicker(PickOutcome.withError(status2), (byte) 0);
        this.state = ConnectivityState.TRANSIENT_FAILURE;
        this.helper.updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, picker);
    }
}
