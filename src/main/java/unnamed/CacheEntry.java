/*
 * Holds an id, a token and timestamps for one cached record. Every field except expired is final,
 * so only that flag can change after construction, and both constructors start it as false.
 */
package unnamed;

public final class CacheEntry {
    public final long createdAt;
    public final long expiresAt;
    public boolean expired;
    public final String id;
    public final long lastAccessedAt;
    public final boolean persistent;
    public final String token;

    public CacheEntry(String id, String token, long createdAt) {
        // The three-argument form builds a non-persistent entry with expiresAt and lastAccessedAt
        // both zero.
        this(id, token, createdAt, false, 0L, 0L);
    }

    public CacheEntry(String id, String token, long createdAt, boolean persistent, long expiresAt, long lastAccessedAt) {
        this.id = id;
        this.token = token;
        this.createdAt = createdAt;
        this.expired = false;
        this.persistent = persistent;
        this.expiresAt = expiresAt;
        this.lastAccessedAt = lastAccessedAt;
    }
}
