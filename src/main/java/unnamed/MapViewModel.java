/*
 * Backs the map screen, holding a list of maps and a pending bounds value. The constructor builds
 * a SocketConnection repository from the application's stores and starts a kind-10 CoroutineEffect
 * in the view model scope. It then derives uiState by combining the map list, the shared state and
 * the map controller's state flow. fetchFastMaps only updates the pending bounds.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;
import android.app.Application;

import com.google.android.gms.maps.model.LatLngBounds;

import com.ralbemex.ralbemex.MyApp;

import kotlin.Lazy;

public final class MapViewModel extends AndroidViewModel {
    public final SocketConnection repository;
    public final MutableState state;
    public final StateFlowWrapper uiState;
    public final MutableState pendingState;
    public final MyApp app;

    public MapViewModel(Application application) {
        super(application);
        // The cast requires the Application to be MyApp; any other type fails construction with
        // ClassCastException.
        this.app = (MyApp)application;
        this.repository = new SocketConnection(this.app.getOnlineMapStore(),
                this.app.getMapDataStore(),
                this.app.getMutableValueHolder());
        // The map list starts empty and the pending bounds start as null.
        this.state = FlowFactory.of(EmptyList.INSTANCE);
        this.pendingState = FlowFactory.of((Object)null);
        // Launched in the view model scope, so the effect ends when the view model is cleared.
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), null, null, new CoroutineEffect(this, null, (byte)10), 3);


        Lazy lazy = app.sharedStateHolder;
        StateFlowWrapper flow = app.getMapController().stateFlow;
        // The initial uiState holds an empty list and the maps selected for the system country,
        // both read synchronously from the current shared configuration and controller flow
        // values.
        uiState = StateFlows.stateIn(
                new Producer(
                        new SuspendingAction[] {this.state, ((SharedStateHolder)lazy.getValue()).sharedState,
                                this.app.getMapController().stateFlow},
                        new ZipFlowCombiner(4, null), (byte)7),
                ViewModelScopes.getViewModelScope(this), PrimitiveSerializers.primitiveSerializer,
                new MapsCatalogState(EmptyList.INSTANCE, ((BackgroundMapConfiguration)((SharedStateHolder)lazy.getValue()).sharedState.delegate.getValue())
                        .selectMaps(EmptyList.INSTANCE, ((MapRegionState)flow.delegate.getValue()).systemCountry)));
    }

    /** Asks for the maps of the visible bounds: CoroutineEffect kind 10 loads them into state. */
    public final void fetchFastMaps(LatLngBounds bounds) {
        this.pendingState.setValue(null, bounds);
    }
}
