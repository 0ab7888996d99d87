package unnamed;

/** Runs one SQL statement on a connection that returns no rows to read (DDL, PRAGMA, DROP...). */
public final class SqlExecutor {
    private SqlExecutor() {
    }

    /** Prepares sql, steps it once and closes the statement, even when the step fails. */
    public static void execute(Database connection, String sql) {
        Statement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
