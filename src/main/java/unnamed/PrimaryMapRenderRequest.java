/*
 * Immutable value holding one map render request: the selection, tile overlay options, whether the
 * camera adapts after rendering, and a ready callback. equals, hashCode and toString cover all
 * four fields.
 */
package unnamed;

import com.google.android.gms.maps.model.TileOverlayOptions;

public final class PrimaryMapRenderRequest {

    public final DriveIdKey selection;

    public final TileOverlayOptions tileOverlayOptions;

    public final boolean adaptCameraAfterRender;

    public final kotlin.jvm.functions.Function0 onReady;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The selection is compared with areEqual, but the tile options and the callback are
            // compared by reference. So requests with distinct but equivalent options or callbacks
            // are not equal.
            return (obj instanceof PrimaryMapRenderRequest) && ComposeParcelUtils.areEqual(this.selection, ((PrimaryMapRenderRequest) obj).selection) && this.tileOverlayOptions == ((PrimaryMapRenderRequest) obj).tileOverlayOptions && this.adaptCameraAfterRender == ((PrimaryMapRenderRequest) obj).adaptCameraAfterRender && this.onReady == ((PrimaryMapRenderRequest) obj).onReady;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the selection and options hashes with a multiplier of 31, mixes in the flag
        // through HashUtils.combine, then adds the callback's hash.
        return this.onReady.hashCode() + HashUtils.combine((this.tileOverlayOptions.hashCode() + (this.selection.hashCode() * 31)) * 31, 31, this.adaptCameraAfterRender);
    }

    @Override
    public final String toString() {
        return "PrimaryMapRenderRequest(selection=" + this.selection + ", tileOverlayOptions=" + this.tileOverlayOptions + ", adaptCameraAfterRender=" + this.adaptCameraAfterRender + ", onReady=" + this.onReady + ")";
    }

    public PrimaryMapRenderRequest(DriveIdKey selection, TileOverlayOptions tileOverlayOptions, boolean adaptCameraAfterRender, kotlin.jvm.functions.Function0 onReady) {
        this.selection = selection;
        this.tileOverlayOptions = tileOverlayOptions;
        this.adaptCameraAfterRender = adaptCameraAfterRender;
        this.onReady = onReady;
    }
}
