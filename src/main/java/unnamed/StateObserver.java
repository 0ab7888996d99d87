package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

/**
 * An observer of state changes: registered with a lifecycle it receives its events, and it is
 * removed when the observing ends.
 */
public interface StateObserver extends LifecycleEventObserver, ObserverMarker {
}
