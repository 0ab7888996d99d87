/*
 * A base adapter that mirrors RecyclerView adapter callbacks with mostly empty defaults, leaving
 * subclasses to supply the item count and binding. By default, view creation builds a full-size
 * placeholder holder. notifyDataSetChanged reports through the shared observer list. The stable-ID
 * flag can only be changed while no observer is registered.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class StableIdAdapter {
    public boolean hasStableIds = false;
    public final ObserverList observers = new ObserverList();

    public boolean onFailedToRecycleView(AdapterItemHolder holder) {
        return false;
    }

    public void onViewAttachedToWindow(AdapterItemHolder holder) {
    }

    public void onViewDetachedFromWindow(AdapterItemHolder holder) {
    }

    /** The holder's view goes back to the pool, to be bound to another item later. */
    public void onViewRecycled(AdapterItemHolder holder) {
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    public void onBindViewHolder(AdapterItemHolder holder, int position, List<Object> payloads) {
        // Payloads are dropped here, so every bind redraws the whole item unless a subclass
        // overrides this.
        onBindViewHolderImpl(holder, position);
    }

    public abstract void onBindViewHolderImpl(AdapterItemHolder holder, int position);

    public long getItemId(int position) {
        // A subclass must override this to give real IDs; otherwise each position reports -1.
        return -1L;
    }

    public AdapterItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int placeholderViewType = PlaceholderViewHolder.VIEW_TYPE;
        View view = new FrameLayout(viewGroup.getContext());
        // Both -1 values are MATCH_PARENT, so the frame fills its parent in both dimensions.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        view.setId(View.generateViewId());
        // The placeholder neither saves nor restores instance state, and its generated ID keeps it
        // distinct within the hierarchy.
        view.setSaveEnabled(false);
        return new PlaceholderViewHolder(view);
    }

    public abstract int getItemCount();

    /** Every item may have changed: observers are told of a change over the whole list. */
    public final void notifyDataSetChanged() {
        observers.change(0, getItemCount());
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public final void setHasStableIds(boolean hasStableIds) {
        // Changing the flag after an observer has registered fails, and the return leaves the old
        // value in place.
        if (observers.hasObservers()) {
            Preconditions.fail("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            return;
        }
        this.hasStableIds = hasStableIds;
    }
}
