/*
 * Disposable that, when run, removes one listener from the watcher entry for its key. When no
 * listeners remain, it drops the entry from the map and stops watching. All of this happens under
 * WatcherEntry.lock, so the map and the listener set change together.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;

public final class WatcherRegistration implements Disposable2 {
    public final String key;
    public final WatcherListener listener;

    public WatcherRegistration(String key, WatcherListener listener) {
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final void run() {
        String key = this.key;
        WatcherListener listener = this.listener;
        synchronized (WatcherEntry.lock) {
            LinkedHashMap watchers = WatcherEntry.watchers;
            WatcherEntry watcherEntry = (WatcherEntry) watchers.get(key);
            // An unknown key changes nothing, so running again after the entry was removed does
            // nothing.
            if (watcherEntry != null) {
                watcherEntry.listeners.remove(listener);
                // Stop watching once the last listener is gone
                if (watcherEntry.listeners.isEmpty()) {
                    watchers.remove(key);
                    watcherEntry.stopWatching();
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
