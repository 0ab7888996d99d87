package unnamed;

/**
 * Whether an SDK that reports with the session (performance, crash reporting) collects data.
 */
public enum CollectionState {
    COLLECTION_SDK_NOT_INSTALLED,
    COLLECTION_ENABLED,
    COLLECTION_DISABLED
}
