/*
 * On each boolean result, passes it to update on every FetchConfig held in
 * RemoteConfigFactory.globalInstances.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

// Passes the new state on to every registered instance.
public final class ModeBroadcaster implements Callback5 {
    public static final AtomicReference pendingRef = new AtomicReference<>();

    @Override
    public final void onResult(boolean enabled) {
        // Holds the RemoteConfigFactory class lock for the whole loop, so code that changes
        // globalInstances under the same lock must wait until every instance is updated.
        synchronized (RemoteConfigFactory.class) {
            for (FetchConfig frcInfo : (Collection<FetchConfig>) RemoteConfigFactory.globalInstances.values()) {
                frcInfo.update(enabled);
            }
        }
    }
}
