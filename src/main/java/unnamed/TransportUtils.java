package unnamed;

/**
 * Turns a balancer's pick into the transport a call goes on.
 */
public final class TransportUtils {
    private TransportUtils() {
    }

    /**
     * The READY transport of the picked subchannel; else, for a failed pick, a transport that fails
     * the call (a dropped call always, a failed one unless the call waits for ready); else null,
     * and the call waits for the next picker.
     */
    public static RequestTransformer transportFromPick(PickOutcome outcome, boolean waitForReady) {
        ContinuationInterceptorHelper subchannel = outcome.subchannel;
        RequestTransformer transport = null;
        if (subchannel != null) {
            transport = ((SubchannelHolder) subchannel.getValue()).obtainActiveTransport();
        }
        if (transport != null) {
            return transport;
        }
        if (!outcome.status.isOk()) {
            if (outcome.drop) {
                return new FailingTransport(StatusUtils.resolve(outcome.status), DeliveryOutcome.DROPPED);
            }
            if (!waitForReady) {
                return new FailingTransport(StatusUtils.resolve(outcome.status), DeliveryOutcome.PROCESSED);
            }
        }
        return null;
    }
}
