/*
 * Provides one shared ObserverBase subclass instance that adds no behaviour of its own.
 */
package unnamed;

public final class NoopObserver extends ObserverBase {
    public static final NoopObserver INSTANCE = new NoopObserver();
}
