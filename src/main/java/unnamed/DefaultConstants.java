/*
 * Holds one shared ByteHolder constant wrapping the byte value 10.
 */
package unnamed;

public final class DefaultConstants {
    public static final ByteHolder DEFAULT_TEN = new ByteHolder((byte)10);
}
