package unnamed;

/**
 * A compiled SQL statement of a Database connection: bind the arguments (1-based indexes), step
 * through the result rows and read their columns (0-based), reset to run it again, close to
 * release it.
 */
public interface Statement extends AutoCloseable, CloseableResource {
    void bindBlob(byte[] bytes, int index);

    void bindNull(int index);

    void bindText(int index, String text);

    void bindLong(int index, long value);

    default void bindInt(int index, int value) {
        bindLong(index, value);
    }

    /** Moves to the next row; false when there is none. */
    boolean step();

    byte[] getBlob(int index);

    long getLong(int index);

    String getText(int index);

    /** The column as text, as getText. */
    default String getString(int index) {
        return getText(index);
    }

    boolean isNull(int index);

    int getColumnCount();

    String getColumnName(int index);

    void reset();

    @Override
    void close();
}
