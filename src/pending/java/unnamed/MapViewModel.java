package unnamed;

import androidx.lifecycle.AndroidViewModel;
import android.app.Application;

import com.ralbemex.ralbemex.MyApp;

import kotlin.Lazy;

public final class MapViewModel extends AndroidViewModel {
    public final OwnerDescriptor repository;
    public final MutableState state;
    public final StateFlowWrapper uiState;
    public final MutableState pendingState;
    public final MyApp app;

    public MapViewModel(Application application) {
        super(application);
        this.app = (MyApp)application;
        this.repository = new OwnerDescriptor(this.app.getMapStore(),
                this.app.getMapSource(),
                this.app.getMapCache());
        this.state = FlowFactory.of(EmptyList.INSTANCE);
        this.pendingState = FlowFactory.of((Object)null);
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), null, null, new CoroutineEffect(this, null, (byte)10), 3);


        Lazy lazy = app.sharedStateHolder;
        StateFlowWrapper flow = app.getMapController().stateFlow;
        uiState = Dispatcher5.stateIn(
                new Producer(
                        new Deferred2[] {this.state, ((SharedStateHolder)lazy.getValue()).sharedState,
                                this.app.getMapController().stateFlow},
                        new ZipFlowCombiner(4, null), (byte)7),
                ViewModelScopes.getViewModelScope(this), PrimitiveSerializers.primitiveSerializer,
                new MapsCatalogState(EmptyList.INSTANCE, BoundsUtils.selectMaps(EmptyList.INSTANCE,
                        (BackgroundMapConfiguration)((SharedStateHolder)lazy.getValue()).sharedState.delegate.getValue(),
                        ((MapRegionState)flow.delegate.getValue()).systemCountry)));
    }
}
