package unnamed;

import android.view.View;

/**
 * The holder of one page of a fragment pager: an empty FrameLayout (with its own generated id)
 * that the page's fragment view is attached to once the holder is bound.
 */
public final class PlaceholderViewHolder extends AdapterItemHolder {
    /** The view type the placeholders are made for: the adapter's default getItemViewType. */
    public static final int VIEW_TYPE = 0;

    public PlaceholderViewHolder(View container) {
        super(container);
    }
}
