package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * The crash reporter's user metadata for one session: the user id, the custom keys, the internal
 * keys and the active rollout assignments, each held in memory and marked while a change still
 * has to be written to the session's files through {@link #storage}.
 */
public final class PendingWrites {
    public final String sessionId;
    public final SessionStorage storage;
    public final AttributeHolder customKeys;
    public final AttributeHolder internalKeys;
    public final EntryBuffer entryBuffer;
    public final AtomicMarkableReference userId;

    public PendingWrites(String sessionId, CrashFileStore fileStore) {
        this.sessionId = sessionId;
        this.storage = new SessionStorage(fileStore);
        this.customKeys = new AttributeHolder(false);
        this.internalKeys = new AttributeHolder(true);
        this.entryBuffer = new EntryBuffer();
        this.userId = new AtomicMarkableReference(null, false);
    }
}
