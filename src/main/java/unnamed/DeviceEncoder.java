package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.auth.zzbo;

/**
 * Stand-in for the app's device-binding encoding, which SubscriptionBinder uses to encode the
 * device code it binds and to decode the licence server's answer. Its scheme is not in the tree
 * and is not written here (a licence check gets no key), so both steps fail: bindDevice and
 * checkSubscription catch that and report the subscription as not bound.
 */
public final class DeviceEncoder {
    /** The features the Phenotype service must offer (PhenotypeClient), as play-services-auth-base declares them. */
    public static final Feature[] FEATURES = zzbo.zzk;
    /** The one a flag-update listener registration needs (TaskBridge), from the same declaration. */
    public static final Feature FEATURE = zzbo.zzd;

    private DeviceEncoder() {
    }

    public static String encode(String data) {
        throw new IllegalStateException("device binding encoding is not available");
    }

    public static String decode(String token) {
        throw new IllegalStateException("device binding encoding is not available");
    }
}
