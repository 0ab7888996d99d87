package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * Ties a menu provider's observer to a lifecycle: the observer is added at once, and
 * clearObservers takes it off again when the provider is removed or registered anew.
 */
public final class ObserverContainer {
    public final Lifecycle lifecycle;
    public LifecycleObserver observer;

    public ObserverContainer(Lifecycle lifecycle, LifecycleObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        lifecycle.addObserver(observer);
    }

    public final void clearObservers() {
        LifecycleObserver current = this.observer;
        if (current != null) {
            this.lifecycle.removeObserver(current);
            this.observer = null;
        }
    }
}
