/*
 * Load-balancer helper wrapper whose mode byte picks its behaviour. Mode 0 wraps a helper directly
 * and wraps new subchannels with a timeout. Mode 1 wraps an AddressSubchannel, delegates to its
 * parent channel's helper, and records each state and picker on that subchannel before asking the
 * parent to recompute its overall state.
 */
package unnamed;

public final class ModeDelegatingExecutor extends DelegatingExecutor {
    public final byte mode;
    public final Object target;

    public ModeDelegatingExecutor(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final ComposeHelpers2 getDelegate() {
        switch (mode) {
            case 0: {
                return (ComposeHelpers2) target;
            }
            default: {
                return ((AddressSubchannel) target).channel.helper;
            }
        }
    }

    @Override
    public void updateBalancingState(ConnectivityState newState, SubchannelPicker newPicker) {
        switch (mode) {
            default: {
                super.updateBalancingState(newState, newPicker);
            }
            break;
            case 1: {
                AddressSubchannel actualSubchannel = (AddressSubchannel) target;
                BalancerHelper actualChannel = actualSubchannel.channel;
                // An update from a subchannel that is no longer registered under its address is
                // dropped before anything is stored.
                if (!actualChannel.children.containsKey(actualSubchannel.address)) {
                    return;
                }

                actualSubchannel.state = newState;
                actualSubchannel.picker = newPicker;

                // State and picker are still recorded after deactivation or parent shutdown, but
                // no reconnect or aggregate update follows.
                if (actualSubchannel.deactivated || actualChannel.shutdown) {
                    return;
                }

                // An IDLE child is asked to connect again at once.
                if (newState == ConnectivityState.IDLE) {
                    actualSubchannel.balancer.requestConnection();
                }

                actualChannel.updateState();
            }
            break;
        }
    }

    @Override
    public ContinuationInterceptorHelper createSubchannel(SubchannelArgs args) {
        switch (mode) {
            case 0: {
                SubchannelTimeout timeout = (SubchannelTimeout) args.getOption();
                ContinuationInterceptorHelper call = super.createSubchannel(args);

                // Without a timeout option, the subchannel is returned unwrapped.
                if (timeout == null) {
                    return call;
                }

                WritableKey callOptionsKey = LoadBalancerBase.OPTION_KEY;

                // If the attributes already hold a value under OPTION_KEY, the subchannel is
                // returned without the timeout wrapper.
                if (call.getAttributes().data.get(callOptionsKey) != null) {
                    return call;
                }

                return new TimeoutSubchannel(call, timeout);
            }
        }

        // Every mode other than 0 creates the subchannel through the superclass unchanged.
        return super.createSubchannel(args);
    }
}
