package unnamed;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The lifecycle of one owner (an activity, fragment or service): it holds the current state and
 * moves every observer through the events between its own state and the current one, in the
 * order the observers were added when moving up and in reverse order when moving down.
 */
public final class LifecycleRegistry2 extends EmojiCompatState {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    public final boolean enforceMainThread;
    private final WeakReference<Object> owner;
    private LinkedHashMap<ObserverMarker, ObserverState> observers = new LinkedHashMap<>();
    private int addingObservers;
    private boolean handlingEvent;
    private boolean newEventOccurred;

    public LifecycleRegistry2(Object owner, boolean enforceMainThread) {
        this.owner = new WeakReference<>(owner);
        this.enforceMainThread = enforceMainThread;
    }

    /** Fails when the registry must be used from the main thread and this is not it. */
    public final void checkMethodCall(String methodName) {
        if (this.enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    public final void setCurrentState(LifecycleState state) {
        checkMethodCall("setCurrentState");
        moveToState(state);
    }

    public final void handleLifecycleEvent(LifecycleEvent event) {
        checkMethodCall("handleLifecycleEvent");
        moveToState(targetState(event));
    }

    @Override
    public final void addObserver(ObserverMarker observer) {
        checkMethodCall("addObserver");
        LifecycleState initial = this.currentState == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        if (this.observers.containsKey(observer)) {
            return;
        }
        ObserverState entry = new ObserverState(observer, initial);
        this.observers.put(observer, entry);
        Object lifecycleOwner = this.owner.get();
        if (lifecycleOwner == null) {
            return;
        }
        boolean reentrant = this.addingObservers != 0 || this.handlingEvent;
        this.addingObservers++;
        // The new observer catches up one event at a time; it may be removed by its own callback.
        while (entry.state.compareTo(targetFor(observer)) < 0 && this.observers.containsKey(observer)) {
            LifecycleEvent event = upFrom(entry.state);
            if (event == null) {
                throw new IllegalStateException("no event up from " + entry.state);
            }
            entry.dispatchEvent(lifecycleOwner, event);
        }
        if (!reentrant) {
            sync();
        }
        this.addingObservers--;
    }

    /** The state an added observer may reach: no further than current nor the observer added before it. */
    private LifecycleState targetFor(ObserverMarker observer) {
        LifecycleState target = this.currentState;
        ObserverState previous = null;
        for (Map.Entry<ObserverMarker, ObserverState> e : this.observers.entrySet()) {
            if (e.getKey().equals(observer)) {
                break;
            }
            previous = e.getValue();
        }
        if (previous != null && previous.state.compareTo(target) < 0) {
            target = previous.state;
        }
        return target;
    }

    @Override
    public final void removeObserver(ObserverMarker observer) {
        checkMethodCall("removeObserver");
        this.observers.remove(observer);
    }

    private void moveToState(LifecycleState next) {
        LifecycleState current = this.currentState;
        if (current == next) {
            return;
        }
        if (current == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next + ", but was " + current + " in component " + this.owner.get());
        }
        this.currentState = next;
        this.stateFlow.setValue(next);
        if (this.handlingEvent || this.addingObservers != 0) {
            this.newEventOccurred = true;
            return;
        }
        this.handlingEvent = true;
        sync();
        this.handlingEvent = false;
        if (this.currentState == LifecycleState.DESTROYED) {
            this.observers = new LinkedHashMap<>();
        }
    }

    private void sync() {
        Object lifecycleOwner = this.owner.get();
        if (lifecycleOwner == null) {
            throw new IllegalStateException("LifecycleOwner of this LifecycleRegistry is already garbage collected. It is too late to change lifecycle state.");
        }
        while (!isSynced()) {
            this.newEventOccurred = false;
            ArrayList<ObserverState> entries = new ArrayList<>(this.observers.values());
            if (this.currentState.compareTo(entries.get(0).state) < 0) {
                // Down: newest observers first.
                for (int i = entries.size() - 1; i >= 0 && !this.newEventOccurred; i--) {
                    ObserverState entry = entries.get(i);
                    while (entry.state.compareTo(this.currentState) > 0 && !this.newEventOccurred && this.observers.containsKey(entry.observer)) {
                        LifecycleEvent event = LifecycleEvents.downFrom(entry.state);
                        if (event == null) {
                            throw new IllegalStateException("no event down from " + entry.state);
                        }
                        entry.dispatchEvent(lifecycleOwner, event);
                    }
                }
            }
            entries = new ArrayList<>(this.observers.values());
            if (!this.newEventOccurred && !entries.isEmpty() && this.currentState.compareTo(entries.get(entries.size() - 1).state) > 0) {
                // Up: oldest observers first.
                for (ObserverState entry : entries) {
                    if (this.newEventOccurred) {
                        break;
                    }
                    while (entry.state.compareTo(this.currentState) < 0 && !this.newEventOccurred && this.observers.containsKey(entry.observer)) {
                        LifecycleEvent event = upFrom(entry.state);
                        if (event == null) {
                            throw new IllegalStateException("no event up from " + entry.state);
                        }
                        entry.dispatchEvent(lifecycleOwner, event);
                    }
                }
            }
        }
        this.newEventOccurred = false;
    }

    private boolean isSynced() {
        if (this.observers.isEmpty()) {
            return true;
        }
        LifecycleState eldest = null;
        LifecycleState newest = null;
        for (Map.Entry<ObserverMarker, ObserverState> entry : this.observers.entrySet()) {
            if (eldest == null) {
                eldest = entry.getValue().state;
            }
            newest = entry.getValue().state;
        }
        return eldest == newest && this.currentState == newest;
    }

    /** The event that moves a lifecycle up out of state, or null at the top. */
    private static LifecycleEvent upFrom(LifecycleState state) {
        switch (state) {
            case INITIALIZED:
                return LifecycleEvent.ON_CREATE;
            case CREATED:
                return LifecycleEvent.ON_START;
            case STARTED:
                return LifecycleEvent.ON_RESUME;
            default:
                return null;
        }
    }

    /** The state a lifecycle is in right after event. */
    private static LifecycleState targetState(LifecycleEvent event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            case ON_DESTROY:
                return LifecycleState.DESTROYED;
            default:
                throw new IllegalArgumentException(event + " has no target state");
        }
    }

    /** An observer with the state it has been moved to so far. */
    static final class ObserverState {
        final ObserverMarker observer;
        LifecycleState state;

        ObserverState(ObserverMarker observer, LifecycleState state) {
            this.observer = observer;
            this.state = state;
        }

        void dispatchEvent(Object owner, LifecycleEvent event) {
            LifecycleState next = targetState(event);
            if (next.compareTo(this.state) < 0) {
                this.state = next;
            }
            if (this.observer instanceof StateChangeListener) {
                ((StateChangeListener) this.observer).onStateChanged((ActivityKeyHandler) owner, event);
            }
            this.state = next;
        }
    }
}
