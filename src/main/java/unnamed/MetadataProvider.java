package unnamed;

/**
 * Supplies the context metadata for log statements. The app sets up no logging context, so the
 * snapshot is always the empty one.
 */
public final class MetadataProvider {
    public static final MetadataProvider instance = new MetadataProvider();

    private final MetadataSnapshot empty = new MetadataSnapshot(new SortedArrayMap2((byte) 0));

    public final MetadataSnapshot currentSnapshot() {
        return empty;
    }
}
