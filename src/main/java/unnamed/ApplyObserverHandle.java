package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/** Returned when a snapshot apply observer is registered; dispose unregisters it. */
public final class ApplyObserverHandle {
    public final Function2 observer;

    public ApplyObserverHandle(Function2 observer) {
        this.observer = observer;
    }

    /** Removes the observer from Records.applyObservers; the list is replaced, not changed in place. */
    public final void dispose() {
        synchronized (Records.lock) {
            List<Function2> observers = new ArrayList<>(Records.applyObservers);
            observers.remove(this.observer);
            Records.applyObservers = observers;
        }
    }
}
