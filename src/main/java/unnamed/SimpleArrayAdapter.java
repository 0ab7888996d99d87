package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The list adapter of a plain or single-choice alert dialog: one row per item, the item's text in
 * the row's text view. Ids are the positions and stay stable, so the list can keep its checked row
 * across data changes.
 */
public final class SimpleArrayAdapter extends ArrayAdapter<CharSequence> {

    public SimpleArrayAdapter(Context context, int resource, int textViewResourceId, CharSequence[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }
}
