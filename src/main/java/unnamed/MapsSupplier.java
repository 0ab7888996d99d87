package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A question the map screen's marker manager answers, chosen by kind. Kind 0: whether the saved
 * markers can be dragged now, the allowDragMarkers setting (new markers take it as their
 * draggable option; MapsDependencyProvider kind 17 gives it again to every marker).
 */
public final class MapsSupplier implements Function0 {
    public final MapMarkerManager manager;
    public final byte kind;

    public MapsSupplier(MapMarkerManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.manager.map.current().allowMarkerDragging;
    }
}
