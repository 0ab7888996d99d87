package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The image loader's lifecycle (LifecycleEventListener) of an activity or fragment: it follows the
 * owner's lifecycle and tells its listeners when the owner starts, stops and is destroyed. As with
 * the application lifecycle (BitmapConverter), onRemoved adds a listener and onAdded takes it out.
 */
public final class LifecycleListener implements LifecycleEventListener, StateChangeListener {
    public final HashSet<LifecycleSource> listeners = new HashSet<>();
    public final EmojiCompatState lifecycle;

    public LifecycleListener(EmojiCompatState lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    /** Adds the listener and tells it at once where the owner stands. */
    public void addListener(LifecycleSource listener) {
        this.listeners.add(listener);
        LifecycleState state = ((LifecycleRegistry2) this.lifecycle).currentState;
        if (state == LifecycleState.DESTROYED) {
            listener.onDestroy();
        } else if (state.isAtLeast(LifecycleState.STARTED)) {
            listener.notifyChange();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void onAdded(LifecycleSource source) {
        this.listeners.remove(source);
    }

    @Override
    public void onRemoved(LifecycleSource source) {
        addListener(source);
    }

    @Override
    public void onStateChanged(Dispatcher5 activity, LifecycleEvent event) {
        // A copy is walked, as listeners may leave while they are told.
        for (LifecycleSource listener : new ArrayList<>(this.listeners)) {
            switch (event) {
                case ON_START:
                    listener.notifyChange();
                    break;
                case ON_STOP:
                    listener.onStop();
                    break;
                case ON_DESTROY:
                    listener.onDestroy();
                    break;
                default:
                    break;
            }
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            this.lifecycle.removeObserver(this);
        }
    }
}
