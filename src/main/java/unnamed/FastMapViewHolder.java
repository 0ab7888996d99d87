package unnamed;

import android.widget.RelativeLayout;

/**
 * A row of the drawer's fast-maps list (fast_maps_listview): binding holds the row layout (first),
 * the map image (second) and the lock icon (third). A click on the row hands its item to the
 * adapter's action listener (opens the map), a long click to its move listener (shows the map's
 * bounds).
 */
public final class FastMapViewHolder extends AdapterItemHolder {
    public final MarkerListAdapter adapter;
    public final KmlExporter binding;

    public FastMapViewHolder(MarkerListAdapter adapter, KmlExporter binding) {
        super((RelativeLayout) binding.first);
        this.adapter = adapter;
        this.binding = binding;
        this.itemView.setOnClickListener(new ActionClickListener4(this, adapter, (byte) 0));
        this.itemView.setOnLongClickListener(new ItemLongClickListener(this, adapter));
    }
}
