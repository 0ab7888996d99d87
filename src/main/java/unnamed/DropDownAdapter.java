package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

/**
 * A spinner's adapter as the list adapter of its drop-down popup: every row is the adapter's
 * drop-down view.
 */
public final class DropDownAdapter implements ListAdapter, SpinnerAdapter {
    public final SpinnerAdapter adapter;
    public final ListAdapter listAdapter;

    public DropDownAdapter(SpinnerAdapter adapter) {
        this.adapter = adapter;
        this.listAdapter = adapter instanceof ListAdapter ? (ListAdapter) adapter : null;
    }

    @Override
    public final int getCount() {
        return this.adapter == null ? 0 : this.adapter.getCount();
    }

    @Override
    public final Object getItem(int position) {
        return this.adapter == null ? null : this.adapter.getItem(position);
    }

    @Override
    public final long getItemId(int position) {
        return this.adapter == null ? -1 : this.adapter.getItemId(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return getDropDownView(position, convertView, parent);
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return this.adapter == null ? null : this.adapter.getDropDownView(position, convertView, parent);
    }

    @Override
    public final boolean hasStableIds() {
        return this.adapter != null && this.adapter.hasStableIds();
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        if (this.adapter != null) {
            this.adapter.registerDataSetObserver(observer);
        }
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
    }

    // Items are enabled unless the wrapped adapter is a list adapter that says otherwise.
    @Override
    public final boolean areAllItemsEnabled() {
        return this.listAdapter == null || this.listAdapter.areAllItemsEnabled();
    }

    @Override
    public final boolean isEnabled(int position) {
        return this.listAdapter == null || this.listAdapter.isEnabled(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean isEmpty() {
        return getCount() == 0;
    }
}
