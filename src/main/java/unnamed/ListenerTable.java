package unnamed;

import java.util.LinkedHashMap;

/** Keeps the registered listeners by key: their options, callback and fallback callback. */
public final class ListenerTable {
    public final LinkedHashMap<ListenerKey, Object[]> listeners = new LinkedHashMap<>();

    public final synchronized void register(ListenerKey key, ListenerOptions options, ResultCallback callback, ResultCallback fallback) {
        this.listeners.put(key, new Object[]{options, callback, fallback});
    }
}
