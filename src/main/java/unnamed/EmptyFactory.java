/*
 * Holds a single shared instance of a Marker implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyFactory implements Marker {
    public static final EmptyFactory INSTANCE = new EmptyFactory();
}
