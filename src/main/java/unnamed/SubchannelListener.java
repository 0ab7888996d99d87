package unnamed;

/**
 * Hears the state of a pick-first balancer's subchannel and publishes the balancer's state with a
 * picker for it: IDLE asks for a connection on the first pick, CONNECTING keeps calls waiting,
 * READY gives the subchannel, TRANSIENT_FAILURE fails calls with its status. Out of
 * TRANSIENT_FAILURE only READY (or a new connection attempt from IDLE) is reported.
 */
public final class SubchannelListener implements Listener4 {
    public final PickFirstBalancer balancer;
    public final ContinuationInterceptorHelper subchannel;

    public SubchannelListener(PickFirstBalancer balancer, ContinuationInterceptorHelper subchannel) {
        this.balancer = balancer;
        this.subchannel = subchannel;
    }

    @Override
    public final void onEvent(ConnectionStatusResult stateInfo) {
        PickFirstBalancer balancer = this.balancer;
        ConnectivityState newState = stateInfo.state;
        if (newState == ConnectivityState.SHUTDOWN) {
            return;
        }
        if (newState == ConnectivityState.TRANSIENT_FAILURE || newState == ConnectivityState.IDLE) {
            balancer.helper.requestConnection();
        }
        if (balancer.state == ConnectivityState.TRANSIENT_FAILURE) {
            if (newState == ConnectivityState.CONNECTING) {
                return;
            }
            if (newState == ConnectivityState.IDLE) {
                balancer.requestConnection();
                return;
            }
        }
        SubchannelPicker picker;
        switch (newState) {
            case IDLE:
                picker = new RequestConnectionPicker(balancer, this.subchannel);
                break;
            case CONNECTING:
                picker = new FixedResultPicker(PickOutcome.NONE, (byte) 0);
                break;
            case READY:
                picker = new FixedResultPicker(PickOutcome.withSubchannel(this.subchannel), (byte) 0);
                break;
            case TRANSIENT_FAILURE:
                picker = new FixedResultPicker(PickOutcome.withError(stateInfo.status), (byte) 0);
                break;
            default:
                throw new IllegalArgumentException("Unsupported state:" + newState);
        }
        balancer.state = newState;
        balancer.helper.updateBalancingState(newState, picker);
    }
}
