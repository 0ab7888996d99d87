package unnamed;

import com.google.android.gms.common.Feature;

/**
 * The register half of a listener registration (RegistrationBuilder.build): the builder whose
 * register function runs on the connected client, the holder of the listener and its key, the
 * features the service must offer, whether missing ones may be resolved for the user, and the
 * method key the call is counted under.
 */
public final class RegisterCallback {
    public final RegistrationBuilder registerMethod;
    public final DiskCacheHolder listenerHolder;
    public final Feature[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    public RegisterCallback(RegistrationBuilder registerMethod, DiskCacheHolder listenerHolder, Feature[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.registerMethod = registerMethod;
        this.listenerHolder = listenerHolder;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }
}
