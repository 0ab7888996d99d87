/*
 * Long-click handler for a list row: it resolves the row's current position, fetches that item
 * from the holder's adapter and hands it to the listener's callback. The click is consumed only
 * when an item was found.
 */
package unnamed;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final FastMapViewHolder holder;
    public final MarkerListAdapter listener;

    public ItemLongClickListener(FastMapViewHolder holder, MarkerListAdapter listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View view) {
        FastMapViewHolder holder = this.holder;
        // Position is read at click time, not at bind time, so it follows rows that moved after
        // binding.
        int position = holder.getBindingAdapterPosition();
        Number number = position;
        FastMapListItem item = null;
        // -1 means the holder has no valid position
        if (position == -1) {
            number = null;
        }

        if (number != null) {
            item = (FastMapListItem) holder.adapter.getItem(number.intValue());
        }

        if (item != null) {
            this.listener.callback.invoke(item);
            return true;
        }

        // Returning false leaves the long click unconsumed, so it goes on to other handlers.
        return false;
    }
}
