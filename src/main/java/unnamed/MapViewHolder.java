/*
 * Adapter item holder whose root view is the FrameLayout in the binding's value; it keeps the
 * adapter and binding for later use.
 */
package unnamed;

import android.widget.FrameLayout;

public final class MapViewHolder extends AdapterItemHolder {

    public final MarkerPhotoAdapter adapter;

    public final ValueHolder9 binding;

    public MapViewHolder(MarkerPhotoAdapter photoPagerAdapter, ValueHolder9 markerRepository) {
        super((FrameLayout) markerRepository.value);
        this.adapter = photoPagerAdapter;
        this.binding = markerRepository;
    }
}
