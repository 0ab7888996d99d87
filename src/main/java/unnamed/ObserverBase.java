package unnamed;

/**
 * The base of the shared observers that add nothing (NoopObserver, SharedInstanceHolder); it
 * declares no members of its own.
 */
public abstract class ObserverBase {
}
