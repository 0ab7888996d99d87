/*
 * Helper wrapper used in two roles, chosen by the state byte set in each constructor. State 1
 * serves a tu5 balancer: it builds su5 subchannels tied to address trackers and wraps pickers in
 * FailureResult2 before passing them to a HelperWrapper. State 0 serves a SwitchingLoadBalancer
 * child: it routes balancing updates from the current or pending policy into the switcher's state,
 * its refresh or its parent helper.
 */
package unnamed;

import java.util.List;

public final class LoadBalancerState extends DelegatingExecutor {
    public final byte state;
    public final LoadBalancerBase owner;
    /**
     * Set to a HelperWrapper in state 1. The state-0 constructor leaves it null, and until a child
     * balancer is assigned here, that child's updates match neither current nor pending and are
     * dropped.
     */
    public Object policy;

    public LoadBalancerState(tu5 balancer, ComposeHelpers2 view) {
        this.state = (byte) 1;
        this.owner =  balancer;
        this.policy =  new HelperWrapper(view, (byte) 0 );
    }

    @Override
    public SubchannelHandle createSubchannel ( SubchannelArgs args) {
        switch (this.state) {
            default:
                return super.createSubchannel ( args );
            case 1:
                tu5 outlierLoadBalancer = (tu5) owner;
                TrackerRegistry registry = outlierLoadBalancer.goto_;
                HelperWrapper policy = (HelperWrapper) this.policy;
                su5 subChannel = new su5 ( outlierLoadBalancer, args, policy );

                List addresses = args.addressGroups;
                // The subchannel is joined to a tracker only when tu5.this_ accepts the address
                // groups and the first address of the first group has a tracker. l is then called
                // if that tracker's case_ is set.
                if ( tu5.this_ ( addresses ) &&
                        registry.trackers.containsKey(((AddressGroup) addresses.get(0)).addresses.get(0))) {

                    Object addressGroup =  ((AddressGroup) addresses.get(0)).addresses.get(0);
                    ku5 addressTracker = (ku5) registry.trackers.get(addressGroup);

                    addressTracker.for_ ( subChannel );

                    if ( addressTracker.case_ != null) {
                        subChannel.l ();
                    }
                }

                return subChannel;
        }
    }

    @Override
    public final ComposeHelpers2 getDelegate() {
        switch ( this.state ) {
            case 0:
                SwitchingLoadBalancer failureDetecting = (SwitchingLoadBalancer) owner;
                ComposeHelpers2 helper = failureDetecting.helper;
                return helper;
           default:
                return (HelperWrapper )policy;
        }
    }

    @Override
    public final void updateBalancingState(ConnectivityState newState, SubchannelPicker newPicker) {
        switch ( this.state ) {
            default:
                HelperWrapper delegatePicker = (HelperWrapper) policy;
                SubchannelPicker failurePicker = new FailureResult2 ( newPicker, (byte) 2);
                delegatePicker.updateBalancingState( newState, failurePicker );
                break;
            case 0:
                LoadBalancerBase policy = (LoadBalancerBase) this.policy;
                SwitchingLoadBalancer failureDetecting = (SwitchingLoadBalancer) owner;

                LoadBalancerBase current = failureDetecting.current;

                ConnectivityState ready = ConnectivityState.READY;

                // Updates from the current child are recorded as the switcher's state and picker,
                // with a refresh on READY. hasPending is checked through CoreUtils.checkState
                // first.
                if (policy == current) {
                    CoreUtils.checkState ( "there's pending lb while current lb has been out of READY", failureDetecting.hasPending);
                    failureDetecting.state = newState;
                    failureDetecting.picker = newPicker;
                    if (newState == ready) {
                        failureDetecting.refresh ();
                    }
                } else if (policy ==  failureDetecting.pending) {
                    // For the pending child, READY updates, or any update while current is the
                    // fallback, go straight to the parent helper; otherwise refresh runs.
                    failureDetecting.hasPending = newState == ready;
                    if (failureDetecting.hasPending ||
                            current == failureDetecting.fallback) {
                        failureDetecting.helper.updateBalancingState( newState, newPicker );
                    } else {
                        failureDetecting.refresh ();
                    }
                }
                break;

        }
    }

    public LoadBalancerState(SwitchingLoadBalancer failureDetection) {
        this.state = (byte) 0;
        this.owner = failureDetection;
    }
}
