package unnamed;

import android.database.DataSetObserver;

/**
 * One data-set observer for two owners, picked by kind: 0, a cursor adapter, whose data turns
 * valid or invalid with its cursor and which tells its own observers; 1, a list popup, which is
 * re-shown with the new data while showing and dismissed when the data goes away.
 */
public final class CursorDataSetObserver extends DataSetObserver {
    public final byte kind;
    public final Object owner;

    public CursorDataSetObserver(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0: {
                CursorListAdapter adapter = (CursorListAdapter) this.owner;
                adapter.cursorValid = true;
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                ListPopup popup = (ListPopup) this.owner;
                if (popup.isShowing()) {
                    popup.show();
                }
                return;
            }
        }
    }

    @Override
    public final void onInvalidated() {
        switch (this.kind) {
            case 0: {
                CursorListAdapter adapter = (CursorListAdapter) this.owner;
                adapter.cursorValid = false;
                adapter.notifyDataSetInvalidated();
                return;
            }
            default:
                ((ListPopup) this.owner).dismiss();
                return;
        }
    }
}
