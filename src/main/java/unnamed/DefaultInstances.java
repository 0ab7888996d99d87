/*
 * Holds shared singletons: this class, zero-valued throttle params and default settings.
 */
package unnamed;

public final class DefaultInstances {
    public static final DefaultInstances INSTANCE = new DefaultInstances();
    public static final ThrottleParams ZERO_VALUE = Hashing.createParams(0.0f, 0.0f, null, 7);
    public static final DefaultSettings DEFAULT_SETTINGS = new DefaultSettings();
}
