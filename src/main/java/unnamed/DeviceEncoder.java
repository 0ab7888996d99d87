package unnamed;

/**
 * Stand-in for the app's device-binding encoding, which SubscriptionBinder uses to encode the
 * device code it binds and to decode the licence server's answer. Its scheme is not in the tree
 * and is not written here (a licence check gets no key), so both steps fail: bindDevice and
 * checkSubscription catch that and report the subscription as not bound.
 */
public final class DeviceEncoder {
    private DeviceEncoder() {
    }

    public static String encode(String data) {
        throw new IllegalStateException("device binding encoding is not available");
    }

    public static String decode(String token) {
        throw new IllegalStateException("device binding encoding is not available");
    }
}
