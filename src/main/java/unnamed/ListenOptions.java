package unnamed;

/**
 * How a query listener wants its events: with document and query metadata changes, and whether
 * a snapshot from the cache waits for the backend (waitForSync). All off by default.
 */
public final class ListenOptions {
    public boolean includeDocumentChanges;
    public boolean includeMetadataChanges;
    public boolean includeQueryMetadataChanges;
    public boolean waitForSync;
}
