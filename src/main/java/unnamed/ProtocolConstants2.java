/*
 * Holds one shared SessionConfigSerializer instance, created once when the class loads.
 */
package unnamed;

public abstract class ProtocolConstants2 {
    public static final SessionConfigSerializer marker = new SessionConfigSerializer((byte) 23);
}
