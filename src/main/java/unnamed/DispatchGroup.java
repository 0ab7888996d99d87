/*
 * Holds a replaceable callback alongside a list of items, and runAll clears every item in list
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class DispatchGroup {

    public ListenerHolder2 callback;
    public final ArrayList items;

    public DispatchGroup(ListenerHolder2 callback, ArrayList items) {
        this.callback = callback;
        this.items = items;
    }

    public final ListenerHolder2 getCallback() {
        return callback;
    }

    /**
     * Each element is cast to PointsRemoteProxy, so an element of another type throws
     * ClassCastException and leaves the later items uncleared.
     */
    public final void runAll() {
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ((PointsRemoteProxy) iterator.next()).clear();
        }
    }

    public final void setCallback(ListenerHolder2 callback) {
        this.callback = callback;
    }
}
