package unnamed;

/**
 * A lifecycle observer told when its owner starts, resumes and stops; a step that it doesn't
 * override does nothing.
 */
public interface InitializationCallback extends ObserverMarker {
    default void onStart(Dispatcher5 owner) {
    }

    /** The owner resumed. */
    default void onInitialized(Dispatcher5 owner) {
    }

    default void onStop(Dispatcher5 owner) {
    }
}
