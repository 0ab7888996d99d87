package unnamed;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app-wide region holder that MyApp builds lazily (ApplicationScope kind 28): regionFlow holds
 * the MapRegionState (fallback map centre, system country, geo-IP country) and
 * onPositionChanged is told each new default position after regionFlow has been updated.
 */
public final class MapController {
    public final MutableState regionFlow;
    /** Read-only view of regionFlow, for the map screen and the online-maps list. */
    public final StateFlowWrapper stateFlow;
    public final MutableState positionState;
    public final Function1<LatLng, Unit> onPositionChanged;

    public MapController() {
        LatLng position = AppConstants.defaultPosition;
        // The geo-IP country is unknown until a lookup reports it; equals needs a non-null value.
        this.regionFlow = FlowFactory.of(new MapRegionState(position, AppConstants.country, ""));
        this.stateFlow = StateFlows.readOnly(this.regionFlow);
        this.positionState = FlowFactory.of(position);
        // The latest default position is kept for the map screens that collect positionState.
        this.onPositionChanged = newPosition -> {
            positionState.updateState(null, newPosition);
            return Unit.INSTANCE;
        };
    }
}
