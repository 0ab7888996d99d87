/*
 * A single shared instance of an ObserverBase subclass that adds no behaviour of its own.
 */
package unnamed;

public final class SharedInstanceHolder extends ObserverBase {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
