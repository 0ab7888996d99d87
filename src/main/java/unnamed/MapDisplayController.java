/*
 * Opens a local or an online map after permission checks, records it in the view model, shows its
 * name in a short toast and fires callbacks to the caller. showMap needs both canShow and
 * canShowMap to return true. showOnlineMap checks only canShow, then hides a settings button,
 * rejects a missing map id and passes the map's bounds and zoom limits to onBoundsReady.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.gms.maps.model.LatLngBounds;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

public final class MapDisplayController {
    public final Lifecycle scope;
    public final ConnectivityMonitor context;
    public final ValueSupplier5 canShow;
    public final MapStateManager viewModel;
    public final ActionFunction canShowMap;
    public final FunctionReferenceAdapter onShown;
    public final FunctionReferenceAdapter onHide;
    public final FunctionReferenceAdapter onError;
    public final CameraBoundsAction onBoundsReady;
    public final DelayedTimer scheduler;

    public MapDisplayController(Lifecycle scope, ConnectivityMonitor context, ValueSupplier5 canShow, MapStateManager viewModel, ActionFunction canShowMap, FunctionReferenceAdapter onShown, FunctionReferenceAdapter onHide, FunctionReferenceAdapter onError, CameraBoundsAction onBoundsReady, DelayedTimer scheduler) {
        // The getClass calls act as null checks: a null scope or viewModel throws
        // NullPointerException here.
        scope.getClass();
        viewModel.getClass();
        this.scope = scope;
        this.context = context;
        this.canShow = canShow;
        this.viewModel = viewModel;
        this.canShowMap = canShowMap;
        this.onShown = onShown;
        this.onHide = onHide;
        this.onError = onError;
        this.onBoundsReady = onBoundsReady;
        this.scheduler = scheduler;
    }

    public final MapMode getUiState() {
        // The UI mode is derived from the primary id in the current map selection state.
        DriveIdKey primary = ((MapSelectionState) this.viewModel.mapStateHolder.getValue()).primary;
        MapMode.CODEC.getClass();
        return TaggedDispatcher.toMapLayerType(primary);
    }

    public final void showMap(MapInfo mapInfo) {
        CallbackRegistry.EMPTY_ENTRY.log("showMap: %s", mapInfo);
        // Because && short-circuits, canShowMap is consulted only when canShow returns true.
        if (((Boolean) this.canShow.invoke()).booleanValue() && ((Boolean) this.canShowMap.invoke(mapInfo)).booleanValue()) {
            this.viewModel.saveMapInfo(mapInfo);
            String fulMapName = mapInfo.getFulMapName();
            fulMapName.getClass();
            Toast.makeText((Context) this.context.target, fulMapName, 0).show();
            this.onShown.invoke();
        }
    }

    public final void showOnlineMap(OnlineMapInfo onlineMapInfo) {
        ConnectivityMonitor store = this.context;
        Context activityContext = (Context) store.target;
        if (!((Boolean) this.canShow.invoke()).booleanValue()) {
            return;
        }
        String mapName = onlineMapInfo.mapName;
        mapName.getClass();
        Toast.makeText(activityContext, mapName, 0).show();
        ((AppCompatImageButton) ((LocationTracker) ((MultiRoleHolder) store.state).secondary).settingsCheck).setVisibility(4);
        // Without an id no OnlineId can be built, so the error toast is shown and neither the view
        // model nor onShown is touched.
        if (onlineMapInfo.mapId == null) {
            Toast.makeText(activityContext, R.string.err_general, 0).show();
            return;
        }
        DriveIdKey primary = new OnlineId(onlineMapInfo.mapId);
        MapStateManager mapsState = this.viewModel;
        mapsState.setOnlineMap(onlineMapInfo, primary);
        this.onShown.invoke();
        LatLngBounds bounds = onlineMapInfo.getMapBounds();
        bounds.getClass();
        // Zoom limits are cast to float, so 3 becomes 3.0f, and are passed only after onShown has
        // already fired.
        Float minZoom = Float.valueOf((float) onlineMapInfo.minZoom);
        Float maxZoom = Float.valueOf((float) onlineMapInfo.maxZoom);
        this.onBoundsReady.invoke(bounds, minZoom, maxZoom);
    }
}
