/*
 * Holds one shared instance of a stateless Marker implementation, reached through INSTANCE.
 */
package unnamed;

public final class DefaultSerializerHolder implements Marker {
    public static final DefaultSerializerHolder INSTANCE = new DefaultSerializerHolder();
}
