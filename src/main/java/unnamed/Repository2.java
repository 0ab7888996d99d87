package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A callback bound to an owner, chosen by kind. Kind 3 is the saved markers' cluster-item tap
 * (MapMarkerManager's ClusterConfig.tapCallback): the tapped item's marker bounces and then shows
 * its info window, and the tap counts as handled once that marker is on the map.
 */
public final class Repository2 implements Function1 {
    public final Object owner;
    public final byte kind;

    public Repository2(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        MapMarkerManager manager = (MapMarkerManager) this.owner;
        MarkerGroups groups = manager.markerGroups;
        if (groups == null) {
            return Boolean.FALSE;
        }
        CompletionHandler2 marker = (CompletionHandler2) groups.entries.get(((MarkerItem) item).id);
        if (marker == null) {
            return Boolean.FALSE;
        }
        new MarkerAnimationTask(manager.lastZoom, manager, marker, (byte) 0).invoke();
        return Boolean.TRUE;
    }
}
