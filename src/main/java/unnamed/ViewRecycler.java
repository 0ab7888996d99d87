package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Keeps a RecyclerView's spare view holders: a small cache of bound holders (reused as they are
 * for the same position) and a pool per view type (rebound before reuse). It hands out a bound
 * holder for a position, creating one through the adapter when none is spare.
 */
public final class ViewRecycler {
    public static final int DEFAULT_CACHE_SIZE = 2;
    public static final int DEFAULT_POOL_SIZE = 5;

    public final RecyclerView recyclerView;
    /** Holders detached during a layout pass, reattached before it ends. */
    public final ArrayList<AdapterItemHolder> attachedScrap = new ArrayList<>();
    public final ArrayList<AdapterItemHolder> cachedViews = new ArrayList<>();
    public final SparseArray<ArrayList<AdapterItemHolder>> pool = new SparseArray<>();
    /** The view type each holder was created for. */
    public final WeakHashMap<AdapterItemHolder, Integer> viewTypes = new WeakHashMap<>();
    public int requestedCacheMax = DEFAULT_CACHE_SIZE;
    public int viewCacheMax = DEFAULT_CACHE_SIZE;

    public ViewRecycler(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** The view of the item at position, bound and ready to lay out. */
    public final View createView(int position) {
        return holderForPosition(position, Long.MAX_VALUE).itemView;
    }

    /** A holder bound to the item at position, from the cache, the pool or the adapter. */
    public final AdapterItemHolder holderForPosition(int position, long deadlineNs) {
        StableIdAdapter adapter = recyclerView.getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            throw new IndexOutOfBoundsException("Invalid item position " + position + ". Item count:"
                    + (adapter == null ? 0 : adapter.getItemCount()));
        }
        int viewType = adapter.getItemViewType(position);
        long itemId = adapter.hasStableIds ? adapter.getItemId(position) : RecyclerView.NO_ID;
        AdapterItemHolder holder = null;
        for (int index = 0; index < attachedScrap.size(); index++) {
            AdapterItemHolder candidate = attachedScrap.get(index);
            if (candidate.position == position && !candidate.isInvalid() && !candidate.isRemoved()) {
                holder = attachedScrap.remove(index);
                holder.scrapContainer = null;
                break;
            }
        }
        if (holder == null) {
            for (int index = 0; index < cachedViews.size(); index++) {
                AdapterItemHolder candidate = cachedViews.get(index);
                boolean sameItem = adapter.hasStableIds ? candidate.itemId == itemId : candidate.position == position;
                if (sameItem && viewTypeOf(candidate) == viewType && !candidate.isInvalid()) {
                    holder = cachedViews.remove(index);
                    break;
                }
            }
        }
        if (holder == null) {
            ArrayList<AdapterItemHolder> spare = pool.get(viewType);
            if (spare != null && !spare.isEmpty()) {
                holder = spare.remove(spare.size() - 1);
                holder.resetInternal();
            }
        }
        if (holder == null) {
            holder = adapter.onCreateViewHolder(recyclerView, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created. Ensure that you are not passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            viewTypes.put(holder, viewType);
        }
        holder.flags &= ~32;
        if (!holder.isBound() || holder.isUpdated() || holder.isInvalid() || holder.position != position) {
            holder.position = position;
            holder.itemId = itemId;
            holder.boundAdapter = adapter;
            holder.recyclerView = recyclerView;
            adapter.onBindViewHolder(holder, position, holder.getUnmodifiedPayloads());
            holder.flags = (holder.flags | 1) & ~(2 | 4 | 1024);
            if (holder.unmodifiedPayloads != null) {
                holder.unmodifiedPayloads.clear();
            }
        }
        return holder;
    }

    /** Takes back an item view that left the list: its holder goes to the cache (or the pool). */
    public final void recycleView(View view) {
        AdapterItemHolder holder = RecyclerView.getChildViewHolderInt(view);
        if (holder == null) {
            return;
        }
        if (holder.isScrap()) {
            unscrapView(holder);
        }
        if (!holder.isRecyclable()) {
            StableIdAdapter adapter = recyclerView.getAdapter();
            if (adapter == null || !adapter.onFailedToRecycleView(holder)) {
                return;
            }
        }
        if (viewCacheMax > 0 && holder.isBound() && !holder.isInvalid() && !holder.isRemoved() && !holder.isUpdated()) {
            if (cachedViews.size() >= viewCacheMax && !cachedViews.isEmpty()) {
                addToPool(cachedViews.remove(0), true);
            }
            cachedViews.add(holder);
        } else {
            addToPool(holder, true);
        }
    }

    /** Puts a holder in its view type's pool (dropped when the pool is full). */
    public final void addToPool(AdapterItemHolder holder, boolean dispatchRecycled) {
        View view = holder.itemView;
        if (view.getParent() instanceof ViewGroup && view.getParent() != recyclerView) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (dispatchRecycled) {
            StableIdAdapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.onViewRecycled(holder);
            }
            holder.recyclerView = null;
        }
        holder.boundAdapter = null;
        ArrayList<AdapterItemHolder> spare = pool.get(viewTypeOf(holder));
        if (spare == null) {
            spare = new ArrayList<>();
            pool.put(viewTypeOf(holder), spare);
        }
        if (spare.size() < DEFAULT_POOL_SIZE && !spare.contains(holder)) {
            holder.addFlags(32);
            spare.add(holder);
        }
    }

    /** Moves every cached holder to the pool. */
    public final void recycleCachedViews() {
        for (int index = cachedViews.size() - 1; index >= 0; index--) {
            addToPool(cachedViews.remove(index), true);
        }
    }

    /** Fits the cache to its size again (the requested size, plus what the prefetcher asked for). */
    public final void updateViewCacheSize() {
        RecyclerLayoutManager layout = recyclerView.mLayout;
        int extra = layout != null ? layout.prefetchMaxCount : 0;
        viewCacheMax = requestedCacheMax + extra;
        for (int index = cachedViews.size() - 1; index >= 0 && cachedViews.size() > viewCacheMax; index--) {
            addToPool(cachedViews.remove(index), true);
        }
    }

    /** Takes a holder off the scrap list. */
    public final void unscrapView(AdapterItemHolder holder) {
        attachedScrap.remove(holder);
        holder.scrapContainer = null;
        holder.changedScrap = false;
        holder.flags &= ~256;
    }

    public final int viewTypeOf(AdapterItemHolder holder) {
        Integer viewType = viewTypes.get(holder);
        return viewType != null ? viewType : 0;
    }

    /** Forgets every spare holder (the adapter changed). */
    public final void clear() {
        attachedScrap.clear();
        cachedViews.clear();
        pool.clear();
        viewTypes.clear();
    }
}
