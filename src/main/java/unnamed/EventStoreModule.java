package unnamed;

/**
 * Providers of the event store's settings. schemaVersion gives the version the store's database
 * is opened with (the same value ConfigSupplier kind 0 gives).
 */
public final class EventStoreModule {
    public static final Provider3 schemaVersion = () -> Integer.valueOf(DatabaseSchema.VERSION);

    private EventStoreModule() {
    }
}
