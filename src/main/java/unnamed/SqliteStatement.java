/*
 * Wraps SQL that yields no result rows. The constructor compiles the SQL once through the
 * database, bind calls are forwarded to that compiled statement, and step executes it. Every row
 * accessor fails with "no row". Each method except reset and close first calls throwIfClosed.
 */
package unnamed;

import java.io.IOException;

public final class SqliteStatement extends DatabaseConnection {
    public final SqliteStatementWrapper statement;

    public SqliteStatement(BillingSupport database, String sql) {
        super(database, sql);
        database.getClass();
        sql.getClass();
        // The compiled statement built here is reused by every later bind and step.
        this.statement = database.compileStatement(sql);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int getColumnCount() {
        throwIfClosed();
        // No result columns are reported.
        return 0;
    }

    @Override
    public final String getColumnName(int column) {
        throwIfClosed();
        // ColorFactory.fail is called with code 21; if it returns, the throw still ends the call.
        ColorFactory.fail(21, "no row");
        throw null;
    }

    @Override
    public final void writeInt64(int value, long index) {
        throwIfClosed();
        this.statement.writeInt64(value, index);
    }

    @Override
    public final void writeString(int index, String value) {
        value.getClass();
        throwIfClosed();
        this.statement.writeString(index, value);
    }

    @Override
    public final boolean step() {
        throwIfClosed();
        this.statement.statement.execute();
        // The statement is executed, but the result is always false because there is never a row
        // to read.
        return false;
    }

    @Override
    public final boolean isNull(int index) {
        throwIfClosed();
        ColorFactory.fail(21, "no row");
        throw null;
    }

    @Override
    public final long getLong(int index) {
        throwIfClosed();
        ColorFactory.fail(21, "no row");
        throw null;
    }

    @Override
    public final String getString(int index) {
        throwIfClosed();
        ColorFactory.fail(21, "no row");
        throw null;
    }

    @Override
    public final byte[] getBlob(int index) {
        throwIfClosed();
        ColorFactory.fail(21, "no row");
        throw null;
    }

    @Override
    public final void writeUInt32(int value) {
        throwIfClosed();
        this.statement.writeUInt32(value);
    }

    @Override
    public final void writeBytes(byte[] bytes, int value) {
        throwIfClosed();
        this.statement.writeBytes(bytes, value);
    }

    @Override
    public final void close() {
        this.statement.close();
        // The compiled statement is released before closed is set; the checked methods consult
        // this state through throwIfClosed.
        this.closed = true;
    }
}
