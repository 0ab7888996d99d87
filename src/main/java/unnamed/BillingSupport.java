package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

/**
 * The app's open SQLite database as the connection code uses it: transactions, compiled
 * statements and close, each handed on to the wrapped SQLiteDatabase.
 */
public final class BillingSupport implements Closeable {
    public final SQLiteDatabase database;

    public BillingSupport(SQLiteDatabase database) {
        this.database = database;
    }

    public final SQLiteDatabase getSqliteDatabase() {
        return this.database;
    }

    public final boolean inTransaction() {
        return this.database.inTransaction();
    }

    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    public final void beginTransactionNonExclusive() {
        this.database.beginTransactionNonExclusive();
    }

    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    public final void endTransaction() {
        this.database.endTransaction();
    }

    /** Compiles sql once; the statement stays valid until it is closed. */
    public final SqliteStatementWrapper compileStatement(String sql) {
        return new SqliteStatementWrapper(this.database.compileStatement(sql));
    }

    @Override
    public final void close() {
        this.database.close();
    }
}
