/*
 * Value record for a cache entry: an optional mapId, a fixed file size, and a last-access time and
 * access count that can be updated in place. Equality, hashing and the string form all cover these
 * four fields. One constructor takes the values directly. The other also takes a bitmask of which
 * fields were supplied and rejects input that lacks any required one.
 */
package unnamed;

@Serializable2
public final class CacheEntry3 {
    public static final CacheEntryCompanion Companion = new CacheEntryCompanion();

    public CacheEntry3(int seenFields, String mapId, long fileSize,
                       long lastAccess, int accessCount) {
        // Bits 2, 4 and 8 (mask 14) must all be set, or the missing-fields error is raised; bit 1
        // only decides whether mapId is kept. For example, 15 keeps mapId, 14 stores null, and 13
        // fails because 13 & 14 is 12.
        if (14 != (seenFields & 14)) {
            SerializationErrors.throwMissingFields(seenFields, 14,
                    CacheEntryCodec.INSTANCE.getEvents());
            throw null;
        }

        if ((seenFields & 1) == 0) {
            this.mapId = null;
        } else {
            this.mapId = mapId;
        }
        this.fileSize = fileSize;
        this.lastAccess = lastAccess;
        this.accessCount = accessCount;
    }

    public final String mapId;
    public final long fileSize;
    public long lastAccess;
    public int accessCount;

    public CacheEntry3(String mapId,
                       long fileSize, long lastAccess, int accessCount) {
        this.mapId = mapId;
        this.fileSize = fileSize;
        this.lastAccess = lastAccess;
        this.accessCount = accessCount;
    }

    @Override
    public final String toString() {
        long lastAccess = this.lastAccess;
        int accessCount = this.accessCount;
        StringBuilder builder = new StringBuilder("CacheEntry(mapId=");
        builder.append(mapId);
        builder.append(", fileSize=");
        builder.append(fileSize);
        BuilderAppends.appendLong(builder, ", lastAccess=", lastAccess, ", accessCount=");
        return StringBuilderUtils.appendAndBuild(accessCount, ")", builder);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheEntry3)) {
            return false;
        }
        CacheEntry3 that = (CacheEntry3) o;
        if (!ObjectEquality.nullSafeEquals(mapId, that.mapId)) {
            return false;
        }

        if (fileSize != that.fileSize) {
            return false;
        }

        if (lastAccess != that.lastAccess) {
            return false;
        }

        return accessCount == that.accessCount;
    }

    @Override
    public final int hashCode() {
        String mapId = this.mapId;
        // The hash includes the mutable lastAccess and accessCount, so an entry's hash changes
        // when either is updated; a null mapId contributes 0.
        int h = HashUtils.mixLong(HashUtils.mixLong((mapId == null ? 0 : mapId.hashCode()) * 31, 31, fileSize), 31, lastAccess);
        return Integer.hashCode(accessCount) + h;
    }
}
