package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * The crash reporter's user metadata for one session: the user id, the custom keys, the internal
 * keys and the active rollout assignments, each held in memory and marked while a change still
 * has to be written to the session's files through {@link #storage}.
 */
public final class PendingWrites {
    public String sessionId;
    public final SessionStorage storage;
    public final AttributeHolder customKeys;
    public final AttributeHolder internalKeys;
    public final EntryBuffer entryBuffer;
    public final AtomicMarkableReference userId;
    /** The crash reporter's workers; the user id is written on their common executor. */
    public final BackingStore workers;

    public PendingWrites(String sessionId, CrashFileStore fileStore, BackingStore workers) {
        this.sessionId = sessionId;
        this.storage = new SessionStorage(fileStore);
        this.customKeys = new AttributeHolder(false);
        this.internalKeys = new AttributeHolder(true);
        this.entryBuffer = new EntryBuffer();
        this.userId = new AtomicMarkableReference(null, false);
        this.workers = workers;
    }

    /**
     * Sets one custom key and writes the keys to the session's "keys" file. Keys and values are
     * cut to the map's length limit; a new key past the entry limit is dropped, and a null value
     * is stored as "".
     */
    public final void setCustomKey(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        AtomicMarkableReference reference = this.customKeys.markedReference;
        CustomKeysMap store = (CustomKeysMap) reference.getReference();
        Map keys;
        synchronized (store) {
            String sanitizedKey = CustomKeysMap.sanitize(store.maxEntryLength, key);
            if (store.entries.size() >= store.maxEntries && !store.entries.containsKey(sanitizedKey)) {
                return;
            }
            String sanitizedValue = value == null ? "" : CustomKeysMap.sanitize(store.maxEntryLength, value);
            if (sanitizedValue.equals(store.entries.get(sanitizedKey))) {
                return;
            }
            store.entries.put(sanitizedKey, sanitizedValue);
            keys = new HashMap(store.entries);
        }
        // Marked until the keys are on disk.
        reference.set(store, true);
        this.storage.writeKeys(this.sessionId, keys, false);
        reference.set(store, false);
    }
}
