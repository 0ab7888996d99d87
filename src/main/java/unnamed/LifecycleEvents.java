package unnamed;

/**
 * Receives the resume, pause and destroy steps of a lifecycle. downFrom names the event that
 * leaves a state downwards.
 */
public interface LifecycleEvents {
    void onResume();

    void onPause();

    void onDestroy();

    /**
     * The event that moves a lifecycle down out of state: CREATED gives ON_DESTROY, STARTED gives
     * ON_STOP, RESUMED gives ON_PAUSE; any other state has none and gives null.
     */
    static LifecycleEvent downFrom(LifecycleState state) {
        switch (state) {
            case CREATED:
                return LifecycleEvent.ON_DESTROY;
            case STARTED:
                return LifecycleEvent.ON_STOP;
            case RESUMED:
                return LifecycleEvent.ON_PAUSE;
            default:
                return null;
        }
    }
}
