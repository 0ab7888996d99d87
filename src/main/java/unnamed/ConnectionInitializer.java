package unnamed;

/**
 * Room's connection manager role behind the driver wrapper (ViewStateHolder2.resolve): the first
 * connection to a database configures it (journal mode, synchronous flag, busy timeout, schema
 * creation) while isInitializing is set, and sets isConfigured; later connections get only the
 * per-connection settings and the delegate's onOpen.
 */
public class ConnectionInitializer {
    /** The least time a connection waits on a locked database before failing, in milliseconds. */
    public static final long BUSY_TIMEOUT_MS = 3000L;

    public final DatabaseBuilderConfig configuration;
    public final OpenDelegate callback;
    public boolean isConfigured;
    public boolean isInitializing;

    public ConnectionInitializer(DatabaseBuilderConfig configuration, OpenDelegate callback) {
        configuration.getClass();
        callback.getClass();
        this.configuration = configuration;
        this.callback = callback;
    }

    /**
     * Sets the database up on its first connection. The schema is created inside an exclusive
     * transaction, rolled back when creation fails, so a failed attempt leaves the file empty and a
     * later open tries again.
     */
    public void configureDatabase(Database connection) {
        boolean wal = this.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING;
        SqlExecutor.execute(connection, wal ? "PRAGMA journal_mode = WAL" : "PRAGMA journal_mode = TRUNCATE");
        SqlExecutor.execute(connection, wal ? "PRAGMA synchronous = NORMAL" : "PRAGMA synchronous = FULL");
        configureConnection(connection);
        if (hasEmptySchema(connection)) {
            SqlExecutor.execute(connection, "BEGIN EXCLUSIVE TRANSACTION");
            try {
                this.callback.onCreate(connection);
            } catch (Throwable e) {
                SqlExecutor.execute(connection, "ROLLBACK TRANSACTION");
                throw e;
            }
            SqlExecutor.execute(connection, "END TRANSACTION");
        }
        this.callback.onOpen(connection);
        this.isConfigured = true;
    }

    /** Raises the connection's busy timeout to BUSY_TIMEOUT_MS when it is lower. */
    public static void configureConnection(Database connection) {
        long current;
        Statement statement = connection.prepare("PRAGMA busy_timeout");
        try {
            statement.step();
            current = statement.getLong(0);
        } finally {
            statement.close();
        }
        if (current < BUSY_TIMEOUT_MS) {
            SqlExecutor.execute(connection, "PRAGMA busy_timeout = 3000");
        }
    }

    /** True when the database holds no table other than Android's metadata table. */
    static boolean hasEmptySchema(Database connection) {
        Statement statement = connection.prepare("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'");
        try {
            return statement.step() && statement.getLong(0) == 0L;
        } finally {
            statement.close();
        }
    }
}
