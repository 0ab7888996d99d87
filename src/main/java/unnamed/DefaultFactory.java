package unnamed;

/**
 * Stateless marker; INSTANCE is the shared value used in its place.
 */
public final class DefaultFactory implements Marker {
    public static final DefaultFactory INSTANCE = new DefaultFactory();
}
