/*
 * Keeps an ordered list of release listeners and calls onRelease on each of them on demand.
 */
package unnamed;

import java.util.ArrayList;

public final class ObserverRegistry2 {
    public final ArrayList observers;

    public ObserverRegistry2() {
        this.observers = new ArrayList();
    }

    public final void unregister(PoolReleaseListener listener) {
        this.observers.remove(listener);
    }

    public final void add(PoolReleaseListener listener) {
        this.observers.add(listener);
    }

    /**
     * Walks from the last listener to the first, so a listener that removes itself during
     * onRelease does not shift those still waiting. An empty list returns at once.
     */
    public final void notifyObservers() {
        ArrayList arrayList = this.observers;
        int size = arrayList.size();
        do {
            size--;
            if (-1 < size) {
                ((PoolReleaseListener) arrayList.get(size)).onRelease();
            } else {
                return;
            }
        } while (-1 < size);
    }
}
