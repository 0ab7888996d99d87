package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The listener of the bottom sheet's objects switch (kind 6, the only one the map screen builds):
 * shows or hides the saved markers, tracks and drawings together. markersCell holds the
 * MapMarkerManager, which is stored there after this object is built.
 */
public final class SavedObjectsToggle implements Function1 {
    public final ValueHolder7 markersCell;
    public final TrackOverlayManager tracks;
    public final LineOverlayManager lines;
    public final byte kind;

    public SavedObjectsToggle(ValueHolder7 markersCell, TrackOverlayManager tracks, LineOverlayManager lines, byte kind) {
        this.markersCell = markersCell;
        this.tracks = tracks;
        this.lines = lines;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean visible = (Boolean) obj;
        this.tracks.getEnabledState().update(null, visible);
        this.lines.getActiveFlag().update(null, visible);
        // Hidden markers also stop being selectable; their visibility is read again from the switch.
        Object markers = this.markersCell.value;
        if (markers != null) {
            ((MapMarkerManager) markers).refreshMarkers(visible);
        }
        return Unit.INSTANCE;
    }
}
