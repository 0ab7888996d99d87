/*
 * Handles values emitted to a MapViewComponents holder, with kind choosing the action. Kind 0
 * repopulates the layer host, kind 1 installs a new maps catalog in the layer host and the
 * downloader, and any other kind shows a short result toast. Every branch returns Unit.INSTANCE
 * and leaves the continuation unused.
 */
package unnamed;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbemex.ralbemex.R;

import java.util.List;

import kotlin.Unit;

public final class ViewActionHandler implements SuspendTransform {

    public final byte kind;

    /**
     * Holds layerHost, downloader and context, read afresh on each transform.
     */
    public final MapViewComponents components;

    public ViewActionHandler(MapViewComponents mapViewComponents, byte kind) {
        this.kind = kind;
        this.components = mapViewComponents;
    }

    @Override
    public final Object transform(Object obj, Continuation3 continuation) {
        switch (this.kind) {
            // The selection value itself is not read; any emission triggers populateItems.
            case 0:
                MapSelectionState selection = (MapSelectionState) obj;
                this.components.layerHost.populateItems();
                return Unit.INSTANCE;
            case 1:
                MapsCatalogState catalog = (MapsCatalogState) obj;
                LayerHost layerHost = this.components.layerHost;
                List list = catalog.fastMaps;
                // A null list throws here, before layerHost.mapInfos is replaced.
                list.getClass();
                layerHost.mapInfos = list;
                layerHost.populateItems();
                TaskDispatcher views = layerHost.drawerBinding;
                // drawerBinding may be null; the RecyclerView call is then skipped, but the
                // downloader still reloads.
                if (views != null) {
                    ((RecyclerView) views.holder).v(0);
                }
                Downloader downloader = this.components.downloader;
                // A null backgroundMaps throws here, after layerHost already holds the new fast
                // maps.
                List list2 = catalog.backgroundMaps;
                list2.getClass();
                downloader.maps = list2;
                downloader.reload();
                return Unit.INSTANCE;
            // Only Outcome.SUCCESS shows the success text; any other outcome, null included, shows
            // the general error. A duration of 0 is Toast.LENGTH_SHORT.
            default:
                Outcome outcome = (Outcome) obj;
                Toast.makeText(this.components.context, outcome == Outcome.SUCCESS ? R.string.success_results : R.string.err_general, 0).show();
                return Unit.INSTANCE;
        }
    }
}
