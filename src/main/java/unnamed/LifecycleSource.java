package unnamed;

/**
 * A source that LifecycleEventListener is told about as it is added and removed; the listener
 * asks it to notify its observers of the change.
 */
public interface LifecycleSource {
    void notifyChange();

    /** The owner stopped (the image loader's listeners pause their loads). */
    void onStop();

    /** The owner was destroyed (the image loader's listeners let their loads go). */
    void onDestroy();
}
