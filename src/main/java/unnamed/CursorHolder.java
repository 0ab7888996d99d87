/*
 * Mutable holder for a single Android Cursor reference, with no behavior.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
