/*
 * Holds one shared KrdbPlatform instance built with kind byte 10.
 */
package unnamed;

public final class TenKindHolder {
    public static final KrdbPlatform kind10 = new KrdbPlatform((byte) 10);
}
