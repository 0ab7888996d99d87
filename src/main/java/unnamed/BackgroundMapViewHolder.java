/*
 * Holds a RelativeLayout item view for an adapter and binds its child views once, at construction,
 * through BackingStore.
 */
package unnamed;

import android.widget.RelativeLayout;

public final class BackgroundMapViewHolder extends AdapterItemHolder {

    public final BackingStore binding;

    public BackgroundMapViewHolder(RelativeLayout relativeLayout) {
        super(relativeLayout);
        this.binding = BackingStore.bind(relativeLayout);
    }
}
