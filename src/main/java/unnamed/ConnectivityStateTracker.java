/*
 * Tracks a connectivity state that starts as IDLE, with a ready flag kept beside it; the helper
 * and listener are fixed at construction.
 */
package unnamed;

public final class ConnectivityStateTracker {

    public ConnectivityState state;
    public boolean ready = false;
    public final ContinuationInterceptorHelper helper;
    public final StateObserver listener;

    public ConnectivityStateTracker(ContinuationInterceptorHelper continuationInterceptorHelper, StateObserver stateObserver) {
        this.helper = continuationInterceptorHelper;
        this.state = ConnectivityState.IDLE;
        this.listener = stateObserver;
    }

    /**
     * The ready flag becomes true on READY or TRANSIENT_FAILURE and false only on IDLE. Any other
     * state leaves it as it was, so READY followed by another state still reads as ready.
     */
    public final void setState(ConnectivityState connectivityState) {
        this.state = connectivityState;
        if (connectivityState == ConnectivityState.READY || connectivityState == ConnectivityState.TRANSIENT_FAILURE) {
            this.ready = true;
        } else if (connectivityState == ConnectivityState.IDLE) {
            this.ready = false;
        }
    }
}
