/*
 * An Acceptor applied to each Cursor row. It reads the blob in column 0 and the int in column 5.
 * When the blob is null and the int is positive, it loads the blob from the connection's BlobStore
 * using the string in column 4 and that int. It then passes the mapping, the rows map, the cursor,
 * the blob and the callback to processRow.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashMap;

public final class CursorRowHandler implements Acceptor {
        public final SocketConnection database;
        public final colColumnMapping mapping;
        public final HashMap rows;
        public final ResultCallback8 timer;

        public CursorRowHandler(SocketConnection database, colColumnMapping mapping, HashMap rows, ResultCallback8 resultCallback8) {
            this.database = database;
            this.mapping = mapping;
            this.rows = rows;
            this.timer = resultCallback8;
        }

        @Override
        public final void accept(Object object) {
            Cursor row = (Cursor) object;
            byte[] b = row.getBlob(0);
            int i = row.getInt(5);
            SocketConnection socketConnection = database;
            // A null blob with an int of 0 or less is passed on as null.
            if (b == null && i > 0) {
                String str = row.getString(4);
                b = SocketConnection.loadBlob((BlobStore) socketConnection.store, str, i);
            }
            socketConnection.processRow(mapping, rows, row, b, timer);
        }
    }
