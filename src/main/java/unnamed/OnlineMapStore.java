/*
 * Keeps the map catalog as an observable snapshot. AppConstants.DEFAULT supplies the store maps,
 * grouped maps, alternate maps and online maps. buildSnapshot copies them into an
 * AvailableCatalogs tagged with a sequence number. The constructor publishes snapshot 0 into a
 * mutable state cell and exposes it read-only. nextSequence publishes a rebuilt snapshot under the
 * next number, and findMapInfo searches whichever snapshot is current.
 */
package unnamed;

import android.content.Context;

import com.ralbemex.ralbemex.store.OnlineMapInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class OnlineMapStore {

    public final LocalMapReader storage;

    public final AppConstants state;

    public final StateFlowWrapper stateFlow;
    public final MutableState flow;
    /**
     * Starts at 0 and is raised only by nextSequence, so each published snapshot carries a larger
     * number than the one before.
     */
    public long sequence;

    public OnlineMapStore(Context context) {
        AppConstants constants = AppConstants.DEFAULT;
        constants.getClass();
        this.state = constants;
        this.storage = new LocalMapReader(Objects.requireNonNull(context.getApplicationContext()));
        MutableState stateCell = FlowFactory.of(buildSnapshot(this.sequence));
        this.flow = stateCell;
        this.stateFlow = StateFlows.asReadOnly(stateCell);
    }

    public final AvailableCatalogs buildSnapshot(long j) {
        AppConstants constants = this.state;
        // Grouped maps pass through sortedMap, so entries come out in sorted key order.
        CatalogSnapshot catalogSnapshot = new CatalogSnapshot(CollectionUtils.copyList(constants.storeMaps), CommonUtils.sortedMap(constants.groupedMaps));
        List groups = constants.altStoreMaps;
        groups.getClass();
        CatalogSnapshot catalogSnapshot2 = new CatalogSnapshot(CollectionUtils.copyList(groups), CommonUtils.sortedMap(constants.altGroupedMaps));
        // The alternate catalog is the only candidate group, so after filtering the list holds
        // either that one snapshot or nothing.
        Iterable iterableAsIterable = CollectionUtils3.singletonList(catalogSnapshot2);
        ArrayList arrayList = new ArrayList();
        // Only non-empty group snapshots are kept.
        for (Object obj : iterableAsIterable) {
            CatalogSnapshot it = (CatalogSnapshot) obj;
            if (!it.maps.isEmpty() || !it.groupedMaps.isEmpty()) {
                arrayList.add(obj);
            }
        }
        return new AvailableCatalogs(catalogSnapshot, arrayList, CollectionUtils.copyList(constants.onlineMaps), j);
    }

    public final void nextSequence() {
        // The counter is raised before the rebuild, so the first call publishes sequence 1.
        this.flow.updateState(null, buildSnapshot(this.sequence += 1L));
    }

    public final OnlineMapInfo findMapInfo(String mapId) {
        Object item;
        mapId.getClass();
        // A linear scan of the current snapshot's online maps returns the first entry whose mapId
        // equals the argument, or null when none matches. A null mapId raises a
        // NullPointerException first.
        Iterator it = ((AvailableCatalogs) this.stateFlow.delegate.getValue()).onlineMaps.iterator();
        while (true) {
            if (!it.hasNext()) {
                item = null;
                break;
            }
            item = it.next();
            if (ComposeParcelUtils.nullSafeEquals(((OnlineMapInfo) item).mapId, mapId)) {
                break;
            }
        }
        return (OnlineMapInfo) item;
    }
}
