package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * A connection that Room hands out (ExecutorHelper.performBlocking) seen as the code's Database as
 * well as Room's own SQLiteConnection, so a block may take it as either; every call is handed on to
 * the wrapped connection, and its statements likewise.
 */
public final class ConnectionAdapter implements Database, SQLiteConnection {
    public final SQLiteConnection connection;

    public ConnectionAdapter(SQLiteConnection connection) {
        this.connection = connection;
    }

    @Override
    public final StatementAdapter prepare(String sql) {
        return new StatementAdapter(this.connection.prepare(sql));
    }

    @Override
    public final boolean inTransaction() {
        return this.connection.inTransaction();
    }

    @Override
    public final void close() {
        this.connection.close();
    }

    /** A statement of the wrapped connection as both the code's Statement and Room's SQLiteStatement. */
    public static final class StatementAdapter implements Statement, SQLiteStatement {
        public final SQLiteStatement statement;

        public StatementAdapter(SQLiteStatement statement) {
            this.statement = statement;
        }

        @Override
        public final void bindBlob(byte[] bytes, int index) {
            this.statement.bindBlob(index, bytes);
        }

        @Override
        public final void bindBlob(int index, byte[] bytes) {
            this.statement.bindBlob(index, bytes);
        }

        @Override
        public final void bindDouble(int index, double value) {
            this.statement.bindDouble(index, value);
        }

        @Override
        public final void bindLong(int index, long value) {
            this.statement.bindLong(index, value);
        }

        @Override
        public final void bindInt(int index, int value) {
            this.statement.bindInt(index, value);
        }

        @Override
        public final void bindText(int index, String text) {
            this.statement.bindText(index, text);
        }

        @Override
        public final void bindNull(int index) {
            this.statement.bindNull(index);
        }

        @Override
        public final byte[] getBlob(int index) {
            return this.statement.getBlob(index);
        }

        @Override
        public final double getDouble(int index) {
            return this.statement.getDouble(index);
        }

        @Override
        public final long getLong(int index) {
            return this.statement.getLong(index);
        }

        @Override
        public final String getText(int index) {
            return this.statement.getText(index);
        }

        @Override
        public final boolean isNull(int index) {
            return this.statement.isNull(index);
        }

        @Override
        public final int getColumnCount() {
            return this.statement.getColumnCount();
        }

        @Override
        public final String getColumnName(int index) {
            return this.statement.getColumnName(index);
        }

        @Override
        public final int getColumnType(int index) {
            return this.statement.getColumnType(index);
        }

        @Override
        public final boolean step() {
            return this.statement.step();
        }

        @Override
        public final void reset() {
            this.statement.reset();
        }

        @Override
        public final void clearBindings() {
            this.statement.clearBindings();
        }

        @Override
        public final void close() {
            this.statement.close();
        }
    }
}
