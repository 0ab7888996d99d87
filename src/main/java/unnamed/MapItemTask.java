package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine block of the map screen's draw tool (scope, continuation), chosen by kind. Kind 21
 * runs after a drawing was saved: the drawing's list thumbnail (Thumbnails_v3/<uuid>.png) is
 * dropped, so the next thumbnail run draws it again from the saved lines.
 */
public final class MapItemTask implements Function2 {
    public final MapUiController controller;
    public final DrawMapItem item;
    public final byte kind;

    public MapItemTask(MapUiController controller, DrawMapItem item, Continuation completion, byte kind) {
        this.controller = controller;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TrackSync.update(this.controller.context, this.item.uuid);
        return Unit.INSTANCE;
    }
}
