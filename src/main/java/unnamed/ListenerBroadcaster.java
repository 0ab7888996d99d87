/*
 * Forwards each connectivity change to every listener in a shared set, after asserting the main
 * thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerBroadcaster implements ConnectivityListener {
    public final ConnectivityListenerSet listenerHolder;

    public ListenerBroadcaster(final ConnectivityListenerSet listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void notifyChanged(final boolean animateToStart) {
        BitmapUtil.assertMainThread();
        ArrayList result;
        // Copies the set under its lock and iterates the copy outside it, so a callback that
        // changes the set cannot disturb this loop.
        synchronized (this.listenerHolder) {
            result = new ArrayList((HashSet) this.listenerHolder.listeners);
        }
        for (ConnectivityListener listener : (ArrayList<ConnectivityListener>) result) {
            listener.notifyChanged(animateToStart);
        }
    }
}
