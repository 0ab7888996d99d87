/*
 * Adapter item holder whose item view is the FrameLayout stored in a ValueHolder9; it keeps that
 * holder and the owning marker list adapter.
 */
package unnamed;

import android.widget.FrameLayout;

public final class FrameLayoutHolder extends AdapterItemHolder {
    public final MarkerListAdapter presenter;
    public final ValueHolder9 host;

    public FrameLayoutHolder(MarkerListAdapter markerListPresenter, ValueHolder9 frameLayoutHolder) {
        // The holder's value must be a FrameLayout, or this cast throws before any field is set.
        super((FrameLayout) frameLayoutHolder.value);
        this.presenter = markerListPresenter;
        this.host = frameLayoutHolder;
    }
}
