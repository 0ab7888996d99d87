package unnamed;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

import com.ralbemex.ralbemex.store.MapInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The filter of two adapters. For the maps list (built with it) the children of each group are
 * kept when their full map name contains the typed text, ignoring case, out of the adapter's full
 * copy (filteredChildren). For a cursor adapter (set in adapter) a search-suggestions adapter is
 * asked for the suggestions of the text while its search view shows, and the new cursor replaces
 * the old one.
 */
public final class ContentFilter extends Filter {
    public Object adapter;

    public ContentFilter() {
    }

    public ContentFilter(MapsExpandableListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        if (this.adapter instanceof CursorListAdapter) {
            return ((CursorListAdapter) this.adapter).convertToString((Cursor) resultValue);
        }
        return super.convertResultToString(resultValue);
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        String text = constraint == null ? "" : constraint.toString();
        if (this.adapter instanceof MapsExpandableListAdapter) {
            MapsExpandableListAdapter maps = (MapsExpandableListAdapter) this.adapter;
            TreeMap all = maps.filteredChildren;
            TreeMap kept = new TreeMap(all.comparator());
            String needle = text.trim().toLowerCase(Locale.ROOT);
            for (Object entry : all.entrySet()) {
                Map.Entry group = (Map.Entry) entry;
                List children = (List) group.getValue();
                if (needle.isEmpty() || children == null) {
                    kept.put(group.getKey(), children);
                    continue;
                }
                ArrayList matching = new ArrayList();
                for (Object child : children) {
                    String name = ((MapInfo) child).getFulMapName();
                    if (name != null && name.toLowerCase(Locale.ROOT).contains(needle)) {
                        matching.add(child);
                    }
                }
                kept.put(group.getKey(), matching);
            }
            results.values = kept;
            results.count = kept.size();
            return results;
        }
        if (this.adapter instanceof SuggestionsAdapter) {
            SuggestionsAdapter suggestions = (SuggestionsAdapter) this.adapter;
            if (suggestions.searchView.getVisibility() != View.VISIBLE
                    || suggestions.searchView.getWindowVisibility() != View.VISIBLE) {
                return results;
            }
            Cursor cursor = suggestions.getSuggestions(suggestions.searchableInfo, text);
            if (cursor != null) {
                results.values = cursor;
                results.count = cursor.getCount();
            }
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        if (this.adapter instanceof MapsExpandableListAdapter) {
            MapsExpandableListAdapter maps = (MapsExpandableListAdapter) this.adapter;
            if (results.values != null) {
                maps.childrenByGroup = (TreeMap) results.values;
                maps.notifyDataSetChanged();
            }
            return;
        }
        if (this.adapter instanceof CursorListAdapter) {
            CursorListAdapter cursors = (CursorListAdapter) this.adapter;
            Cursor old = cursors.cursor;
            if (results.values != null && results.values != old) {
                cursors.swapCursor((Cursor) results.values);
            }
        }
    }
}
