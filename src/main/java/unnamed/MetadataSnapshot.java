package unnamed;

/** The context metadata (tags) in effect for a log statement, kept in a sorted map. */
public final class MetadataSnapshot {
    public final SortedArrayMap2 entries;

    public MetadataSnapshot(SortedArrayMap2 entries) {
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof MetadataSnapshot && entries.equals(((MetadataSnapshot) other).entries);
    }

    @Override
    public final int hashCode() {
        return ~entries.hashCode();
    }

    @Override
    public final String toString() {
        return entries.toString();
    }
}
