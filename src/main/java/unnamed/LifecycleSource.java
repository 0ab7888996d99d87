package unnamed;

/**
 * A source that LifecycleEventListener is told about as it is added and removed; the listener
 * asks it to notify its observers of the change.
 */
public interface LifecycleSource {
    void notifyChange();
}
