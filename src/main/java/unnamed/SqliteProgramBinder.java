/*
 * Routes ValueWriter calls onto an Android SQLiteProgram, binding each value at the given
 * parameter index, which SQLite counts from 1; close releases the program.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import java.util.Objects;

public class SqliteProgramBinder implements ValueWriter {
    public final SQLiteProgram program;

    public SqliteProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    /**
     * Unlike the other writers, the array comes before the index here.
     */
    @Override
    public final void writeBytes(byte[] value, int index) {
        this.program.bindBlob(index, value);
    }

    @Override
    public final void writeString(int index, String value) {
        // A null string fails here with NullPointerException instead of reaching bindString.
        Objects.requireNonNull(value);

        this.program.bindString(index, value);
    }

    @Override
    public final void close() {
        this.program.close();
    }

    @Override
    public final void writeUInt32(int index) {
        this.program.bindNull(index);
    }

    @Override
    public final void writeDouble(int index, double value) {
        this.program.bindDouble(index, value);
    }

    @Override
    public final void writeInt64(int index, long value) {
        this.program.bindLong(index, value);
    }
}
