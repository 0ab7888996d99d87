/*
 * Reacts to a boolean result by walking every ClockSource in ClockSource.instances under
 * ClockSource.LOCK and visiting each listener of each active source. When the flag is false, it
 * flushes the PendingTaskFlusher held by each listener's owner. A true flag visits the listeners
 * but changes nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateNotifier implements Callback5 {
    public static final AtomicReference instanceRef = new AtomicReference();

    @Override
    public final void onResult(boolean z2) {
        synchronized (ClockSource.LOCK) {
            // Iterates over a copy of the map's values, so changes to the map during notification
            // do not disturb the loop.
            Iterator it = new ArrayList(ClockSource.instances.values()).iterator();
            while (it.hasNext()) {
                ClockSource backgroundStateChangeListener = (ClockSource) it.next();
                if (backgroundStateChangeListener.active.get()) {
                    Iterator it2 = ((CopyOnWriteArrayList) backgroundStateChangeListener.listeners).iterator();
                    while (it2.hasNext()) {
                        ClockListener registrant = (ClockListener) it2.next();
                        ClockSource deliveryMechanism = registrant.owner;
                        // The flush runs once per listener, so an owner shared by several
                        // listeners is flushed several times.
                        if (!z2) {
                            ((PendingTaskFlusher) deliveryMechanism.manager.get()).flush();
                        }
                    }
                }
            }
        }
    }
}
