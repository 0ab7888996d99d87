/*
 * Watches content changes for a SuggestionsAdapter; when its autoRequery flag is set and its
 * cursor exists and is still open, requeries the cursor and stores the result in cursorValid.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

public final class CursorObserver extends ContentObserver {
    public final SuggestionsAdapter owner;


    public CursorObserver(SuggestionsAdapter suggestionsAdapter) {
        // new Handler() binds to the constructing thread's Looper, so that thread needs one.
        super(new Handler());
        owner = suggestionsAdapter;

    }

    @Override // android.database.ContentObserver
    public final boolean deliverSelfNotifications(){
        return true;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        final Cursor localCursor =  (owner.cursor );
        if(owner.autoRequery) {
            if (localCursor != null)
                if (! localCursor.isClosed()) {
                    owner.cursorValid = owner.cursor.requery();
                }
        }
    }
}
