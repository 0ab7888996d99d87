/*
 * Stateless Marker implementation exposed as one shared INSTANCE.
 */
package unnamed;

public final class EmptyInstanceHolder implements Marker {
    public static final EmptyInstanceHolder INSTANCE = new EmptyInstanceHolder();
}
