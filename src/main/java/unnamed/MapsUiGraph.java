/*
 * Bundles fifteen controllers and trackers of the map screen into one immutable value, set only
 * through the constructor, with data-class style equals, hashCode and toString. markersController
 * and rulerDrawController are compared by value. Every other field is compared by reference, so
 * two graphs are equal only when they share those exact instances. The class holds references and
 * calls nothing on them except hashCode and toString, so the controllers' own state and lifecycle
 * stay with whoever created them.
 */
package unnamed;

public final class MapsUiGraph {
    public final GeocodeSearchController searchController;
    public final Downloader bottomSheetController;
    public final Clock2 wikiController;
    public final MapMarkerManager markersController;
    public final TrackOverlayManager savedTracksController;
    public final LineOverlayManager savedDrawsController;
    public final KeepAliveTask mapTapLocationTracker;
    public final MapsStore intentController;
    public final LayerHost drawerController;
    public final MapUiController rulerDrawController;
    public final LocationTracker insetsController;
    public final ByteBufferSource voiceNavigationController;
    public final LocationUpdater cameraController;
    public final LocationTracker uiActionsController;
    public final ByteBufferSource dialogEventsController;

    /**
     * Arguments are stored as given, with no null checks. Two parameters share the LocationTracker
     * type and two share ByteBufferSource, so their positional order matters at the call site.
     */
    public MapsUiGraph(GeocodeSearchController searchController, Downloader bottomSheetController, Clock2 wikiController, MapMarkerManager markersController, TrackOverlayManager savedTracksController, LineOverlayManager savedDrawsController, KeepAliveTask mapTapLocationTracker, MapsStore intentController, LayerHost drawerController, MapUiController rulerDrawController, LocationTracker insetsController, ByteBufferSource voiceNavigationController, LocationUpdater cameraController, LocationTracker uiActionsController, ByteBufferSource dialogEventsController) {
        this.searchController = searchController;
        this.bottomSheetController = bottomSheetController;
        this.wikiController = wikiController;
        this.markersController = markersController;
        this.savedTracksController = savedTracksController;
        this.savedDrawsController = savedDrawsController;
        this.mapTapLocationTracker = mapTapLocationTracker;
        this.intentController = intentController;
        this.drawerController = drawerController;
        this.rulerDrawController = rulerDrawController;
        this.insetsController = insetsController;
        this.voiceNavigationController = voiceNavigationController;
        this.cameraController = cameraController;
        this.uiActionsController = uiActionsController;
        this.dialogEventsController = dialogEventsController;
    }

    @Override
    public final boolean equals(Object other) {
        // An identical reference is equal without comparing any fields.
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapsUiGraph)) {
            return false;
        }
        MapsUiGraph ui = (MapsUiGraph) other;
        // Uses == for thirteen fields and nullSafeEquals for markersController and
        // rulerDrawController. Comparison short-circuits on the first mismatch, in declaration
        // order.
        return this.searchController == ui.searchController && this.bottomSheetController == ui.bottomSheetController && this.wikiController == ui.wikiController && ComposeParcelUtils.nullSafeEquals(this.markersController, ui.markersController) && this.savedTracksController == ui.savedTracksController && this.savedDrawsController == ui.savedDrawsController && this.mapTapLocationTracker == ui.mapTapLocationTracker && this.intentController == ui.intentController && this.drawerController == ui.drawerController && ComposeParcelUtils.nullSafeEquals(this.rulerDrawController, ui.rulerDrawController) && this.insetsController == ui.insetsController && this.voiceNavigationController == ui.voiceNavigationController && this.cameraController == ui.cameraController && this.uiActionsController == ui.uiActionsController && this.dialogEventsController == ui.dialogEventsController;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as h0*31^14 + h1*31^13 + … + h14, with int
        // overflow wrapping. For example, if the first two hashes were 1 and 2, the running value
        // is (2 + 31) * 31 = 1023 before the third field is added. Every field's hashCode is
        // called, so all fields must be non-null for hashing.
        int result = this.searchController.hashCode() * 31;
        result = (this.bottomSheetController.hashCode() + result) * 31;
        result = (this.wikiController.hashCode() + result) * 31;
        result = (this.markersController.hashCode() + result) * 31;
        result = (this.savedTracksController.hashCode() + result) * 31;
        result = (this.savedDrawsController.hashCode() + result) * 31;
        result = (this.mapTapLocationTracker.hashCode() + result) * 31;
        result = (this.intentController.hashCode() + result) * 31;
        result = (this.drawerController.hashCode() + result) * 31;
        result = (this.rulerDrawController.hashCode() + result) * 31;
        result = (this.insetsController.hashCode() + result) * 31;
        result = (this.voiceNavigationController.hashCode() + result) * 31;
        result = (this.cameraController.hashCode() + result) * 31;
        result = (this.uiActionsController.hashCode() + result) * 31;
        return this.dialogEventsController.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order, inside MapsUiGraph(...), using
        // each field's own toString.
        return "MapsUiGraph(searchController=" + this.searchController + ", bottomSheetController=" + this.bottomSheetController + ", wikiController=" + this.wikiController + ", markersController=" + this.markersController + ", savedTracksController=" + this.savedTracksController + ", savedDrawsController=" + this.savedDrawsController + ", mapTapLocationTracker=" + this.mapTapLocationTracker + ", intentController=" + this.intentController + ", drawerController=" + this.drawerController + ", rulerDrawController=" + this.rulerDrawController + ", insetsController=" + this.insetsController + ", voiceNavigationController=" + this.voiceNavigationController + ", cameraController=" + this.cameraController + ", uiActionsController=" + this.uiActionsController + ", dialogEventsController=" + this.dialogEventsController + ")";
    }
}
