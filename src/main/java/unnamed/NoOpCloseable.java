/*
 * A shared AutoCloseable whose close does nothing, usable wherever one is required but nothing
 * needs releasing.
 */
package unnamed;

public final class NoOpCloseable implements AutoCloseable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public final void close() {
    }
}
