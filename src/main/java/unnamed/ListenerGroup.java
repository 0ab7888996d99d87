/*
 * Clears every listener and then runs the completion handler if one is set; owner is stored but
 * not used by notifyListeners.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Holds an owner, a list of listeners and an optional completion handler.
 */
public final class ListenerGroup {
    public ListenerHolder2 owner;
    public final ArrayList listeners;
    public final CompletionHandler2 onDone;

    public ListenerGroup(ListenerHolder2 owner, ArrayList listeners, CompletionHandler2 onDone) {
        this.owner = owner;
        this.listeners = listeners;
        this.onDone = onDone;
    }

    public final void notifyListeners() {
        // Each element must be a PointsRemoteProxy, or the cast throws ClassCastException before
        // onDone can run.
        for (Object listener : this.listeners) {
            ((PointsRemoteProxy) listener).clear();
        }

        if (this.onDone != null) {
            this.onDone.complete();
        }
    }
}
