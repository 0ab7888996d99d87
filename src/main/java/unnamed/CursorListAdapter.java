/*
 * Serves list rows from a Cursor: every read checks cursorValid, moves the cursor to the requested
 * position, then binds the row or reads from it. swapCursor is the only method here that changes
 * cursor, columnIndex and cursorValid. It also moves the content and data-set observers from the
 * old cursor to the new one and tells the list whether data changed or went away. getView and
 * getDropDownView cast this adapter to SuggestionsAdapter to inflate rows, so the concrete
 * subclass must be one. getFilter builds one ContentFilter on first use and reuses it afterwards.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import com.ralbemex.ralbemex.R;

public abstract class CursorListAdapter extends BaseAdapter implements Filterable {
    public Cursor cursor;
    /**
     * Column read by getItemId; swapCursor sets it from the new cursor and sets it to -1 when the
     * cursor is null.
     */
    public int columnIndex;
    public boolean autoRequery;
    public CursorDataSetObserver dataSetObserver;
    /**
     * True only after swapCursor accepted a non-null cursor; false again after it receives null.
     */
    public boolean cursorValid;
    public CursorObserver contentObserver;
    public ContentFilter filter;

    public abstract void bindView(View view, Cursor cursor);

    public abstract String convertToString(Cursor cursor);

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Returns null when there is no valid cursor, where getView calls StateChecks.fail
        // instead; the moveToPosition result is not checked here.
        if (this.cursorValid) {
            this.cursor.moveToPosition(position);
            if (convertView == null) {
                // The cast requires this adapter to be a SuggestionsAdapter; any other subclass
                // gets a ClassCastException when a row must be inflated.
                SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this;
                convertView = suggestionsAdapter.layoutInflater.inflate(suggestionsAdapter.dropDownLayoutId, parent, false);
            }
            // Runs for recycled and new views alike, so bindView must overwrite everything it sets
            // on the view.
            bindView(convertView, this.cursor);
            return convertView;
        }
        return null;
    }

    @Override
    public final Filter getFilter() {
        ContentFilter contentFilter = this.filter;
        if (contentFilter != null) {
            return contentFilter;
        }
        // The new filter is linked back to this adapter and cached, so later calls return this
        // same instance.
        ContentFilter contentFilter2 = new ContentFilter();
        contentFilter2.adapter = this;
        this.filter = contentFilter2;
        return contentFilter2;
    }

    @Override
    public final Object getItem(int position) {
        if (this.cursorValid && this.cursor != null) {
            this.cursor.moveToPosition(position);
            // Returns the adapter's own cursor moved to the row; a later move by another call
            // changes which row it points at.
            return this.cursor;
        }
        return null;
    }

    @Override
    public final long getItemId(int position) {
        if (this.cursorValid && this.cursor != null) {
            // A position outside the cursor makes moveToPosition return false, so the id is 0.
            if (this.cursor.moveToPosition(position)) {
                return this.cursor.getLong(this.columnIndex);
            }
            return 0L;
        }
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (this.cursorValid) {
            if (this.cursor.moveToPosition(position)) {
                if (convertView == null) {
                    SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this;
                    convertView = suggestionsAdapter.layoutInflater.inflate(suggestionsAdapter.itemLayoutId, parent, false);
                    // The ViewHolder tag and the icon are set only at inflation, so recycled views
                    // keep what they got then.
                    convertView.setTag(new ViewHolder(convertView));
                    ((ImageView) convertView.findViewById(R.id.edit_query)).setImageResource(suggestionsAdapter.commitIconResId);
                }
                bindView(convertView, this.cursor);
                return convertView;
            }
            // The null return is reached only if fail returns normally.
            StateChecks.fail(StringConcat.withPrefix(position, "couldn't move cursor to position "));
            return null;
        }
        StateChecks.fail("this should only be called when the cursor is valid");
        return null;
    }

    @Override
    public final int getCount() {
        if (this.cursorValid && this.cursor != null) {
            return this.cursor.getCount();
        }
        return 0;
    }

    // Replaces the cursor and closes the previous one unless it is the same cursor.
    public void swapCursor(Cursor cursor) {
        Cursor cursor2 = this.cursor;

        // Passing the current cursor again changes nothing and clears cursor2 so the cursor still
        // in use is not closed below.
        if (cursor == cursor2) {
            cursor2 = null;
        } else {
            // Observers leave the old cursor before the switch so it stops notifying this adapter.
            if (cursor2 != null) {
                if (this.contentObserver != null) {
                    cursor2.unregisterContentObserver(this.contentObserver);
                }
                if (this.dataSetObserver != null) {
                    cursor2.unregisterDataSetObserver(this.dataSetObserver);
                }
            }
            this.cursor = cursor;
            if (cursor != null) {
                if (this.contentObserver != null) {
                    cursor.registerContentObserver(this.contentObserver);
                }
                if (this.dataSetObserver != null) {
                    cursor.registerDataSetObserver(this.dataSetObserver);
                }
                // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the
                // column.
                this.columnIndex = cursor.getColumnIndexOrThrow("");
                this.cursorValid = true;
                // Changed means the views should rebind; the null branch uses invalidated because
                // no data remains.
                notifyDataSetChanged();
            } else {
                this.columnIndex = -1;
                this.cursorValid = false;
                notifyDataSetInvalidated();
            }
        }

        // The old cursor is closed only after the adapter has stopped observing it and points at
        // the new one.
        if (cursor2 != null) {
            cursor2.close();
        }
    }
}
