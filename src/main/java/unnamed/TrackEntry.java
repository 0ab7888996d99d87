/*
 * Immutable pair of a track id string and its CacheKey6 metadata.
 */
package unnamed;

public final class TrackEntry {
    public final String trackId;
    public final CacheKey6 metadata;

    public TrackEntry(
            final String trackId,
            final CacheKey6 metadata) {
        this.trackId = trackId;
        this.metadata = metadata;
    }
}
