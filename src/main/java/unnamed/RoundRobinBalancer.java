package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The round_robin balancer: one subchannel per resolved address group, calls spread over the READY
 * ones in turn. Its state is READY while any subchannel is, else CONNECTING while any connects,
 * else TRANSIENT_FAILURE.
 */
public final class RoundRobinBalancer extends LoadBalancerBase {
    public static final Status2 EMPTY_OK = Status2.ok.withDescription("no subchannels ready");

    public final ComposeHelpers2 helper;
    /** The subchannels by their address group without attributes. */
    public final Map subchannels = new HashMap();
    /** The last state each subchannel reported. */
    public final Map states = new IdentityHashMap();
    public final Random random = new Random();
    public ConnectivityState currentState;
    public RoundRobinPicker currentPicker = new RoundRobinPicker(EMPTY_OK);

    public RoundRobinBalancer(ComposeHelpers2 helper) {
        this.helper = (ComposeHelpers2) NullChecks.checkNotNull(helper, "helper");
    }

    @Override
    public final Status2 acceptResolvedAddresses(ResolvedAddresses resolvedAddresses) {
        List servers = resolvedAddresses.addresses;
        if (servers.isEmpty()) {
            Status2 status = Status2.unavailable.withDescription("NameResolver returned no usable address. addrs=" + servers + ", attrs=" + resolvedAddresses.attributes);
            handleNameResolutionError(status);
            return status;
        }
        Map latest = new HashMap();
        for (Object server : servers) {
            AddressGroup group = (AddressGroup) server;
            latest.put(stripAttrs(group), group);
        }
        Set removed = new HashSet(this.subchannels.keySet());
        removed.removeAll(latest.keySet());
        for (Object entryObject : latest.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObject;
            ContinuationInterceptorHelper existing = (ContinuationInterceptorHelper) this.subchannels.get(entry.getKey());
            if (existing != null) {
                existing.updateAddresses(Collections.singletonList(entry.getValue()));
                continue;
            }
            SubchannelArgs builder = SubchannelArgs.newBuilder();
            builder.setAddresses(Collections.singletonList(entry.getValue()));
            ContinuationInterceptorHelper subchannel = (ContinuationInterceptorHelper) NullChecks.checkNotNull(
                    this.helper.createSubchannel(new SubchannelArgs(builder.addresses, builder.attributes, builder.customOptions)), "subchannel");
            this.states.put(subchannel, ConnectionStatusResult.forState(ConnectivityState.IDLE));
            subchannel.setHandler(state -> processSubchannelState(subchannel, state));
            this.subchannels.put(entry.getKey(), subchannel);
            subchannel.requestConnection();
        }
        ArrayList removedSubchannels = new ArrayList();
        for (Object group : removed) {
            removedSubchannels.add(this.subchannels.remove(group));
        }
        updateBalancingState();
        for (Object subchannel : removedSubchannels) {
            shutdownSubchannel((ContinuationInterceptorHelper) subchannel);
        }
        return Status2.ok;
    }

    @Override
    public final void handleNameResolutionError(Status2 error) {
        if (this.currentState != ConnectivityState.READY) {
            updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, new RoundRobinPicker(error));
        }
    }

    /** A subchannel's new state; one out of TRANSIENT_FAILURE counts only once READY. */
    public final void processSubchannelState(ContinuationInterceptorHelper subchannel, ConnectionStatusResult stateInfo) {
        if (this.subchannels.get(stripAttrs((AddressGroup) subchannel.getItems().get(0))) != subchannel) {
            return;
        }
        if (stateInfo.state == ConnectivityState.TRANSIENT_FAILURE || stateInfo.state == ConnectivityState.IDLE) {
            this.helper.requestConnection();
        }
        if (stateInfo.state == ConnectivityState.IDLE) {
            subchannel.requestConnection();
        }
        ConnectionStatusResult previous = (ConnectionStatusResult) this.states.get(subchannel);
        if (previous != null && previous.state == ConnectivityState.TRANSIENT_FAILURE
                && (stateInfo.state == ConnectivityState.CONNECTING || stateInfo.state == ConnectivityState.IDLE)) {
            return;
        }
        this.states.put(subchannel, stateInfo);
        updateBalancingState();
    }

    @Override
    public final void shutdown() {
        for (Object subchannel : this.subchannels.values()) {
            shutdownSubchannel((ContinuationInterceptorHelper) subchannel);
        }
        this.subchannels.clear();
    }

    public final void shutdownSubchannel(ContinuationInterceptorHelper subchannel) {
        subchannel.shutdown();
        this.states.put(subchannel, ConnectionStatusResult.forState(ConnectivityState.SHUTDOWN));
    }

    public final void updateBalancingState() {
        Collection all = this.subchannels.values();
        ArrayList active = new ArrayList();
        for (Object subchannel : all) {
            if (((ConnectionStatusResult) this.states.get(subchannel)).state == ConnectivityState.READY) {
                active.add(subchannel);
            }
        }
        if (active.isEmpty()) {
            boolean isConnecting = false;
            Status2 aggStatus = EMPTY_OK;
            for (Object subchannel : all) {
                ConnectionStatusResult stateInfo = (ConnectionStatusResult) this.states.get(subchannel);
                if (stateInfo.state == ConnectivityState.CONNECTING || stateInfo.state == ConnectivityState.IDLE) {
                    isConnecting = true;
                }
                if (aggStatus == EMPTY_OK || !aggStatus.isOk()) {
                    aggStatus = stateInfo.status;
                }
            }
            updateBalancingState(isConnecting ? ConnectivityState.CONNECTING : ConnectivityState.TRANSIENT_FAILURE, new RoundRobinPicker(aggStatus));
        } else {
            updateBalancingState(ConnectivityState.READY, new RoundRobinPicker(active, this.random.nextInt(active.size())));
        }
    }

    public final void updateBalancingState(ConnectivityState state, RoundRobinPicker picker) {
        if (state != this.currentState || !picker.isEquivalentTo(this.currentPicker)) {
            this.helper.updateBalancingState(state, picker);
            this.currentState = state;
            this.currentPicker = picker;
        }
    }

    /** The group with the same addresses and no attributes. */
    public static AddressGroup stripAttrs(AddressGroup group) {
        return new AddressGroup(group.addresses, StreamAttributes.empty);
    }
}
