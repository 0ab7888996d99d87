/*
 * Reads one cursor row per accept call into single-slot arrays the caller supplies, then hands the
 * same cursor to rowSource.bindRow with the stored binder and bindings map.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashMap;

public final class CursorRowConsumer implements Acceptor {
    public final int[] intOut;
    public final ColumnBinder binder;
    public final HashMap bindings;
    public final String[] firstStringOut;
    public final String[] secondStringOut;
    public final ByteBufferSource rowSource;

    public CursorRowConsumer(ByteBufferSource byteBufferSource, int[] iArr, String[] strArr, String[] strArr2, ColumnBinder columnBinder, HashMap map) {
        this.rowSource = byteBufferSource;
        this.intOut = iArr;
        this.firstStringOut = strArr;
        this.secondStringOut = strArr2;
        this.binder = columnBinder;
        this.bindings = map;
    }

    @Override
    public final void accept(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Column 1 is read as an int and columns 2 and 3 as strings, each overwriting slot 0, so
        // after a run of rows the arrays hold only the last row's values; column 0 is not read
        // here.
        this.intOut[0] = cursor.getInt(1);
        this.firstStringOut[0] = cursor.getString(2);
        this.secondStringOut[0] = cursor.getString(3);
        this.rowSource.bindRow(this.binder, this.bindings, cursor);
    }
}
