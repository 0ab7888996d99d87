/*
 * Holds one shared SessionConfigSerializer, built with byte 0, as DEFAULTS.
 */
package unnamed;

public final class SharedDefaultsHolder {
    public static final SessionConfigSerializer DEFAULTS = new SessionConfigSerializer((byte) 0);

    public SharedDefaultsHolder() {
    }
}
