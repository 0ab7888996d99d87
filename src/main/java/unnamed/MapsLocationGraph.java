/*
 * Immutable value holder bundling ten location and map controllers into one graph object. It has
 * value-style equals, hashCode and toString, so graphs can be compared and logged as data.
 */
package unnamed;

public final class MapsLocationGraph {
    public final CompassSensorListener compassController;
    public final LocationController locationController;
    public final ViewState2 locationModeController;
    public final ClientConfig2 mapEventsController;
    public final MapSettingsListener preferencesController;
    public final ToolbarState mapInitializationController;
    public final LocationServiceConnection2 locationServiceController;
    public final RecordingState trackRecordingController;
    public final LocationPermissionGate permissionController;
    public final LocationFilter locationSmoothingPipeline;

    /**
     * Arguments are stored as given. The three getClass calls throw NullPointerException early for
     * a null location, location-mode or permission controller, while the other seven may be null.
     */
    public MapsLocationGraph(CompassSensorListener compassController, LocationController locationController, ViewState2 locationModeController, ClientConfig2 mapEventsController, MapSettingsListener preferencesController, ToolbarState mapInitializationController, LocationServiceConnection2 locationServiceController, RecordingState trackRecordingController, LocationPermissionGate permissionController, LocationFilter locationSmoothingPipeline) {
        locationController.getClass();
        locationModeController.getClass();
        permissionController.getClass();
        this.compassController = compassController;
        this.locationController = locationController;
        this.locationModeController = locationModeController;
        this.mapEventsController = mapEventsController;
        this.preferencesController = preferencesController;
        this.mapInitializationController = mapInitializationController;
        this.locationServiceController = locationServiceController;
        this.trackRecordingController = trackRecordingController;
        this.permissionController = permissionController;
        this.locationSmoothingPipeline = locationSmoothingPipeline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, and null, falls through to false.
        if (other instanceof MapsLocationGraph) {
            MapsLocationGraph that = (MapsLocationGraph) other;
            if (this.compassController != that.compassController) {
                return false;
            }
            // Only locationController, locationModeController and permissionController go through
            // null-safe equality. The other seven fields are compared by reference, so two graphs
            // holding different but equal instances of any of those seven are unequal.
            if (!ComposeParcelUtils.nullSafeEquals(this.locationController, that.locationController) || !ComposeParcelUtils.nullSafeEquals(this.locationModeController, that.locationModeController) || this.mapEventsController != that.mapEventsController || this.preferencesController != that.preferencesController || this.mapInitializationController != that.mapInitializationController || this.locationServiceController != that.locationServiceController || this.trackRecordingController != that.trackRecordingController || !ComposeParcelUtils.nullSafeEquals(this.permissionController, that.permissionController) || this.locationSmoothingPipeline != that.locationSmoothingPipeline) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + field.hashCode(), starting from
        // compassController's hash. For example, with compass hashing to 2 and location to 5, the
        // partial result is 2 * 31 + 5 = 67. Every field is dereferenced, so hashing needs all ten
        // to be non-null.
        return this.locationSmoothingPipeline.hashCode() + ((this.permissionController.hashCode() + ((this.trackRecordingController.hashCode() + ((this.locationServiceController.hashCode() + ((this.mapInitializationController.hashCode() + ((this.preferencesController.hashCode() + ((this.mapEventsController.hashCode() + ((this.locationModeController.hashCode() + ((this.locationController.hashCode() + (this.compassController.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order in a data-class style format, relying on each
        // field's own toString; null fields print as null.
        return "MapsLocationGraph(compassController=" + this.compassController + ", locationController=" + this.locationController + ", locationModeController=" + this.locationModeController + ", mapEventsController=" + this.mapEventsController + ", preferencesController=" + this.preferencesController + ", mapInitializationController=" + this.mapInitializationController + ", locationServiceController=" + this.locationServiceController + ", trackRecordingController=" + this.trackRecordingController + ", permissionController=" + this.permissionController + ", locationSmoothingPipeline=" + this.locationSmoothingPipeline + ')';
    }
}
