package unnamed;

/**
 * The sessions settings fetched from the remote config service: configStore is the settings cache
 * the parsed settings are saved to (SuspendTask task 1 parses the fetched JSON), and
 * defaultCacheDuration is how long, in seconds, fetched settings stay fresh when the response
 * names no cache_duration (one day).
 */
public final class RemoteSessionSettings {
    public static final int defaultCacheDuration = 86400;

    public final SyncGate configStore;

    public RemoteSessionSettings(SyncGate configStore) {
        this.configStore = configStore;
    }
}
