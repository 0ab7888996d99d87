package unnamed;

import android.view.View;

/**
 * A list layout manager that can tell the list which items to prefetch: all items up to the registry's limit when
 * the list first shows (selectAll), or the items coming into view during a scroll by dx/dy (selectRange). The list
 * asks only while active (item prefetch enabled).
 */
public abstract class LayoutManager extends RecyclerLayoutManager {
    /** Whether item prefetch is enabled for this layout manager. */
    public boolean active = true;
    /** The most prefetch positions asked for so far, and whether that count came from an initial prefetch. */
    public int maxPosition;
    public boolean selected;

    /** Adds the positions to prefetch when the list first lays out its itemCount items to the registry. */
    public abstract void selectAll(int itemCount, ProtoFieldReader registry);

    /** Adds the positions that a scroll by dx and dy brings into view to the registry. */
    public abstract void selectRange(int dx, int dy, RecyclerState state, ProtoFieldReader registry);

    /** The layout position of the holder bound to a child view of the list. */
    public static int getPosition(View view) {
        return ((ItemLayoutParams2) view.getLayoutParams()).holder.getLayoutPosition();
    }

    /** Removes every child view from the list and hands it to the recycler. */
    public final void removeAndRecycleViews(ViewRecycler recycler) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View view = getChildAt(i);
            this.recyclerView.removeViewInLayout(view);
            recycler.recycleView(view);
        }
    }

    /** Recycles every holder left in the recycler's scrap, then empties the scrap. */
    public final void removeAndRecycleScrap(ViewRecycler recycler) {
        for (int i = recycler.attachedScrap.size() - 1; i >= 0; i--) {
            recycler.recycleView(recycler.attachedScrap.get(i).itemView);
        }
        recycler.attachedScrap.clear();
    }
}
