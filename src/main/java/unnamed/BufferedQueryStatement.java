package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Arrays;

/**
 * Statement for SQL that yields rows (a query statement of the framework database): bound values
 * are kept in arrays by 1-based index until the first step, which runs the query with them as a
 * cursor; step then moves the cursor and the column getters read its row. reset closes the cursor
 * so the next step runs the query again; the bindings stay until close.
 */
public final class BufferedQueryStatement extends DatabaseConnection {
    static final int TYPE_LONG = 1;
    static final int TYPE_DOUBLE = 2;
    static final int TYPE_STRING = 3;
    static final int TYPE_BLOB = 4;
    static final int TYPE_NULL = 5;

    public int[] bindingTypes;
    public long[] longBindings;
    public double[] doubleBindings;
    public String[] stringBindings;
    public byte[][] blobBindings;
    public Cursor cursor;

    public BufferedQueryStatement(BillingSupport database, String sql) {
        super(database, sql);
        database.getClass();
        sql.getClass();
        this.bindingTypes = new int[0];
        this.longBindings = new long[0];
        this.doubleBindings = new double[0];
        this.stringBindings = new String[0];
        this.blobBindings = new byte[0][];
    }

    /** Grows the array of the given type (and the type array) so that index fits. */
    private void ensureCapacity(int type, int index) {
        int size = index + 1;
        if (this.bindingTypes.length < size) {
            this.bindingTypes = Arrays.copyOf(this.bindingTypes, size);
        }
        switch (type) {
            case TYPE_LONG:
                if (this.longBindings.length < size) {
                    this.longBindings = Arrays.copyOf(this.longBindings, size);
                }
                break;
            case TYPE_DOUBLE:
                if (this.doubleBindings.length < size) {
                    this.doubleBindings = Arrays.copyOf(this.doubleBindings, size);
                }
                break;
            case TYPE_STRING:
                if (this.stringBindings.length < size) {
                    this.stringBindings = Arrays.copyOf(this.stringBindings, size);
                }
                break;
            case TYPE_BLOB:
                if (this.blobBindings.length < size) {
                    this.blobBindings = Arrays.copyOf(this.blobBindings, size);
                }
                break;
            default:
                break;
        }
    }

    /** Binds every kept value to the compiled query; an index never bound stays null. */
    private void bindTo(SQLiteQuery query) {
        int count = this.bindingTypes.length;
        for (int index = 1; index < count; index++) {
            switch (this.bindingTypes[index]) {
                case TYPE_LONG:
                    query.bindLong(index, this.longBindings[index]);
                    break;
                case TYPE_DOUBLE:
                    query.bindDouble(index, this.doubleBindings[index]);
                    break;
                case TYPE_STRING:
                    query.bindString(index, this.stringBindings[index]);
                    break;
                case TYPE_BLOB:
                    query.bindBlob(index, this.blobBindings[index]);
                    break;
                case TYPE_NULL:
                    query.bindNull(index);
                    break;
                default:
                    break;
            }
        }
    }

    /** Runs the query with the kept bindings once; later calls return the open cursor. */
    private Cursor ensureCursor() {
        Cursor current = this.cursor;
        if (current == null) {
            SQLiteDatabase sqliteDatabase = this.database.getSqliteDatabase();
            current = sqliteDatabase.rawQueryWithFactory((db, driver, editTable, query) -> {
                bindTo(query);
                return new SQLiteCursor(driver, editTable, query);
            }, this.sql, new String[0], null);
            this.cursor = current;
        }
        return current;
    }

    /** The open cursor, on a valid column; fails with SQLite's misuse code otherwise. */
    private Cursor rowCursor(int index) {
        Cursor current = this.cursor;
        if (current == null) {
            ColorFactory.fail(21, "no row");
        }
        if (index < 0 || index >= current.getColumnCount()) {
            ColorFactory.fail(25, "column index out of range");
        }
        return current;
    }

    @Override
    public final boolean step() {
        throwIfClosed();
        return ensureCursor().moveToNext();
    }

    @Override
    public final void reset() {
        throwIfClosed();
        Cursor current = this.cursor;
        if (current != null) {
            current.close();
        }
        this.cursor = null;
    }

    @Override
    public final int getColumnCount() {
        throwIfClosed();
        return ensureCursor().getColumnCount();
    }

    @Override
    public final String getColumnName(int column) {
        throwIfClosed();
        Cursor current = ensureCursor();
        if (column < 0 || column >= current.getColumnCount()) {
            ColorFactory.fail(25, "column index out of range");
        }
        return current.getColumnName(column);
    }

    @Override
    public final boolean isNull(int index) {
        throwIfClosed();
        return rowCursor(index).isNull(index);
    }

    @Override
    public final long getLong(int index) {
        throwIfClosed();
        return rowCursor(index).getLong(index);
    }

    @Override
    public final String getString(int index) {
        throwIfClosed();
        return rowCursor(index).getString(index);
    }

    @Override
    public final byte[] getBlob(int index) {
        throwIfClosed();
        return rowCursor(index).getBlob(index);
    }

    @Override
    public final void writeInt64(int index, long value) {
        throwIfClosed();
        ensureCapacity(TYPE_LONG, index);
        this.bindingTypes[index] = TYPE_LONG;
        this.longBindings[index] = value;
    }

    @Override
    public final void writeString(int index, String value) {
        value.getClass();
        throwIfClosed();
        ensureCapacity(TYPE_STRING, index);
        this.bindingTypes[index] = TYPE_STRING;
        this.stringBindings[index] = value;
    }

    @Override
    public final void writeUInt32(int index) {
        throwIfClosed();
        ensureCapacity(TYPE_NULL, index);
        this.bindingTypes[index] = TYPE_NULL;
    }

    @Override
    public final void writeBytes(byte[] bytes, int index) {
        bytes.getClass();
        throwIfClosed();
        ensureCapacity(TYPE_BLOB, index);
        this.bindingTypes[index] = TYPE_BLOB;
        this.blobBindings[index] = bytes;
    }

    /** Closes the cursor and drops the bindings; every later call fails. */
    @Override
    public final void close() {
        if (!this.closed) {
            Cursor current = this.cursor;
            if (current != null) {
                current.close();
            }
            this.cursor = null;
            this.bindingTypes = new int[0];
            this.longBindings = new long[0];
            this.doubleBindings = new double[0];
            this.stringBindings = new String[0];
            this.blobBindings = new byte[0][];
        }
        this.closed = true;
    }
}
