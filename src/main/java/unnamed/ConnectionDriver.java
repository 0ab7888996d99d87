package unnamed;

/**
 * Opens database connections by file name (the SQLite driver role): ViewStateHolder2 wraps another
 * driver and configures each connection it opens.
 */
public interface ConnectionDriver {
    Database resolve(String fileName);
}
