package unnamed;

/**
 * The size limits of the event store: the whole database and one inline payload.
 */
public final class StoreLimits {
    public final long maxStorageBytes;
    public final int maxBlobBytes;

    public StoreLimits(long maxStorageBytes, int maxBlobBytes) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxBlobBytes = maxBlobBytes;
    }

    public StoreLimits(EventStoreConfig config) {
        this(config.maxStorageSizeInBytes, config.maxBlobByteSizePerRow);
    }
}
