package unnamed;

import android.database.Cursor;

/**
 * Takes the rows of a query, one cursor position at a time. Kind 1 checks the data_migrations
 * rows for the pending overlay migration: the flag in target (a one-element Boolean array) is set
 * when a row names BUILD_OVERLAYS.
 */
public final class RowCallback implements Consumer2 {
    public final byte kind;
    public final Object target;

    public RowCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        Cursor row = (Cursor) value;
        Boolean[] pending = (Boolean[]) this.target;
        if ("BUILD_OVERLAYS".equals(row.getString(0))) {
            pending[0] = Boolean.TRUE;
        }
    }
}
