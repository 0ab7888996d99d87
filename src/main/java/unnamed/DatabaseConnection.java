package unnamed;

import java.io.Closeable;

/**
 * A compiled SQL statement on an open database (the Statement a Database prepares): values are
 * bound by 1-based index, step advances to the next result row, and the column getters read that
 * row. Once closed, every call fails.
 */
public abstract class DatabaseConnection implements Closeable, Statement {
    public final BillingSupport database;
    public final String sql;
    public boolean closed;

    protected DatabaseConnection(BillingSupport database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    /** Fails with SQLite's misuse code when the statement was closed. */
    public final void throwIfClosed() {
        if (closed) {
            ColorFactory.fail(21, "statement is closed");
        }
    }

    /** Runs the statement to its next row; false when there is none. */
    public abstract boolean step();

    /** Rewinds the statement so it can run again; bindings stay. */
    public abstract void reset();

    public abstract int getColumnCount();

    public abstract String getColumnName(int column);

    public abstract boolean isNull(int index);

    public abstract long getLong(int index);

    public abstract String getString(int index);

    public abstract byte[] getBlob(int index);

    /** Binds a long at the given index. */
    public abstract void writeInt64(int index, long value);

    public abstract void writeString(int index, String value);

    /** Binds null at the given index. */
    public abstract void writeUInt32(int index);

    /** Binds a blob at the given index. */
    public abstract void writeBytes(byte[] bytes, int index);

    /** The connection's Statement names for the same calls. */
    @Override
    public final void bindBlob(byte[] bytes, int index) {
        writeBytes(bytes, index);
    }

    @Override
    public final void bindNull(int index) {
        writeUInt32(index);
    }

    @Override
    public final void bindText(int index, String text) {
        writeString(index, text);
    }

    @Override
    public final void bindLong(int index, long value) {
        writeInt64(index, value);
    }

    @Override
    public final String getText(int index) {
        return getString(index);
    }

    @Override
    public abstract void close();
}
