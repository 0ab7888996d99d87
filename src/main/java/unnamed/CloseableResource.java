package unnamed;

/**
 * A resource held open until close releases it (a data store's storage connection, ...).
 */
public interface CloseableResource {
    void close();
}
