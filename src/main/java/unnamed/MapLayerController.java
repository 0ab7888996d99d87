/*
 * Decides what the map draws. It owns a registry of primary tile renderers and a list of
 * background renderers, and picks one of each from the current map selection state. setupTileLayer
 * and setupBackgroundLayer both check the map-ready supplier first and clear whatever handler is
 * active. Each then gives the job to the first registered handler that accepts the current
 * selection, so registration order settles any overlap. The ground overlay manager gets actions
 * that call back into this controller, plus a reference that sets transparency on the active tile
 * renderer. The tileOverlay polygon is removed whenever the tile layer is rebuilt.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class MapLayerController {
    public final MapStateManager mapContext;
    /**
     * Invoked as a supplier of Boolean. Every public operation here returns early or does nothing
     * when it yields false.
     */
    public final ValueSupplier5 mapReadyCheck;
    public final ValueSupplier5 mapHandle;
    public final FunctionReferenceAdapter onBackgroundReady;
    public final LocalTileLayer mapRenderer;
    public final PrimaryMapRendererRegistry renderers;
    public final LocationSourceDelegate backgroundRenderers;
    /**
     * Removed and nulled by clearTileOverlay, which setupTileLayer calls before picking a new
     * renderer.
     */
    public PolygonShape tileOverlay;
    public boolean mapReady;
    /** Set once by MapsActivity's teardown, which releases the overlays and renderers only once. */
    public boolean released;
    public final GroundOverlayManager overlayController;
    /**
     * Created lazily with LazyThreadSafetyMode.NONE, so access is not synchronized and should stay
     * on one thread.
     */
    public final Lazy renderContext$delegate;

    public MapLayerController(Context context, LifecycleJobObserver lifecycleObserver, MultiRoleHolder multiRoleHolder, MapFileHelper mapFileHelper, OnlineMapStore onlineMapStore, MapStateManager mapStateManager, ValueSupplier5 mapReadyCheck, ValueSupplier5 mapHandle, OverlayListener onMarkerDragEnd, OverlayListener onMarkerDragStart, FunctionReferenceAdapter onTileLayerReady, FunctionReferenceAdapter onBackgroundReady, CameraBoundsAction cameraBoundsAction, DispatchFunction0 dispatchFunction0) {
        this.mapContext = mapStateManager;
        this.mapReadyCheck = mapReadyCheck;
        this.mapHandle = mapHandle;
        this.onBackgroundReady = onBackgroundReady;
        ActionFunction onSoviet = new ActionFunction(1, this, MapLayerController.class, "drawMapAreaPolygon", "drawMapAreaPolygon(Lcom/google/android/gms/maps/model/LatLngBounds;)V", 0, (byte) 17);
        // The local tile layer is kept in its own field as well as in the registry. It receives a
        // function reference to this controller's drawMapAreaPolygon.
        this.mapRenderer = new LocalTileLayer(context, lifecycleObserver, mapHandle, mapStateManager, mapFileHelper, onTileLayerReady, onSoviet, cameraBoundsAction);
        PrimaryMapRendererRegistry primaryMapRendererRegistry = new PrimaryMapRendererRegistry();
        // Registration order is the lookup order in setupTileLayer: local, online, offline, then
        // the grid layer. The first one whose matches accepts the selection wins.
        primaryMapRendererRegistry.register(this.mapRenderer);
        // Lets the online layer call this controller's clearMapBorderPolygon.
        FunctionReferenceAdapter clearOverlay = new FunctionReferenceAdapter(0, this, MapLayerController.class, "clearMapBorderPolygon", "clearMapBorderPolygon()V", 0, (byte) 23);
        primaryMapRendererRegistry.register(new OnlineTileLayer(context, mapHandle, mapStateManager, dispatchFunction0, clearOverlay));
        primaryMapRendererRegistry.register(new OfflineTileLayer(context, mapHandle, mapStateManager));
        primaryMapRendererRegistry.register(new SovietGridLayer(mapHandle));
        this.renderers = primaryMapRendererRegistry;
        // Background handlers are searched in this list order: map background, tile overlay
        // manager, then tile renderer handler.
        this.backgroundRenderers = new LocationSourceDelegate(CollectionUtils3.asList(new SessionCallback[]{new MapBackgroundHandler(context, mapHandle), new TileOverlayManager(context, mapHandle, onlineMapStore, dispatchFunction0), new TileRendererHandler(context, lifecycleObserver, mapHandle, onlineMapStore, mapFileHelper)}));
        // The byte selects which callback of this controller the action runs.
        ControllerAction uStartTime = new ControllerAction(this, (byte) 0);
        ControllerAction getTileOverlay = new ControllerAction(this, (byte) 1);
        ControllerAction dismissTooltipState = new ControllerAction(this, (byte) 2);
        // Bound to the registry rather than to one renderer, so the transparency reaches whichever
        // renderer is primary when it is called.
        FloatSetterReference setMapTransparency = new FloatSetterReference(1, this.renderers, PrimaryMapRendererRegistry.class, "setActiveTransparency", "setActiveTransparency(F)Lkotlin/Unit;", 8);
        this.overlayController = new GroundOverlayManager(multiRoleHolder, lifecycleObserver, mapReadyCheck, mapHandle, mapStateManager, uStartTime, getTileOverlay, dismissTooltipState, onMarkerDragEnd, onMarkerDragStart, setMapTransparency);
        this.renderContext$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ControllerAction(this, (byte) 3));
    }

    public final MapMode getTileMode() {
        // Reads the primary selection of the current map state and converts it to a MapMode.
        DriveIdKey driveIdKey = ((MapSelectionState) this.mapContext.mapStateHolder.getValue()).primary;
        return TaggedDispatcher.toMapLayerType(driveIdKey);
    }

    public final void setupTileLayer(Function0 callback) {
        CallbackRegistry.EMPTY_ENTRY.debug("setupTileLayer mode: %s", getTileMode());
        // When the map is not ready, the callback still runs, so callers waiting on it are not
        // left hanging.
        if (!((Boolean) this.mapReadyCheck.invoke()).booleanValue()) {
            if (callback != null) {
                callback.invoke();
                return;
            }
            return;
        }
        // Tears down every overlay and every registered renderer before any new one is chosen, so
        // at most one renderer ends up primary.
        this.overlayController.clearAll();
        PrimaryMapRendererRegistry primaryMapRendererRegistry = this.renderers;
        for (SelectionController selectionController : (ArrayList<SelectionController>) primaryMapRendererRegistry.renderers) {
            selectionController.clear();
        }
        Object first = null;
        primaryMapRendererRegistry.primaryRenderer = null;
        clearTileOverlay();
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        // The new tile overlay fades in and sits at z-index 11, and the chosen renderer receives
        // these options.
        tileOverlayOptions.fadeIn = true;
        tileOverlayOptions.zIndex = 11.0f;
        FloatHolder renderContext = (FloatHolder) this.renderContext$delegate.getValue();
        // Reads the lazily created holder and passes its stored value to its source function
        // before rendering starts.
        renderContext.source.invoke(renderContext.value);
        DriveIdKey primary = ((MapSelectionState) this.mapContext.mapStateHolder.getValue()).primary;
        if (primary != null) {
            // The third argument is true only when no callback was given. On success the callback
            // is not run here: it travels wrapped inside the request, and the renderer receives it
            // through setListener.
            PrimaryMapRenderRequest primaryMapRenderRequest = new PrimaryMapRenderRequest(primary, tileOverlayOptions, callback == null, new RequestCallback(callback, (byte) 1));
            // A disposed registry skips the search and falls through to the warning, which then
            // runs the callback.
            if (!primaryMapRendererRegistry.disposed) {
                for (Object next : primaryMapRendererRegistry.renderers) {
                    if (((SelectionController) next).matches(primaryMapRenderRequest.selection)) {
                        first = next;
                        break;
                    }
                }
                SelectionController selectionController = (SelectionController) first;
                if (selectionController != null) {
                    primaryMapRendererRegistry.primaryRenderer = selectionController;
                    selectionController.setListener(primaryMapRenderRequest);
                    return;
                }
            }
        }
        // Reached when the primary selection is null, the registry is disposed, or no renderer
        // matches. In each case the callback runs exactly once here.
        CallbackRegistry.EMPTY_ENTRY.warn("No primary map renderer registered for %s", primary);
        if (callback != null) {
            callback.invoke();
        }
    }

    public final void setupBackgroundLayer() {
        Object first;
        CallbackRegistry.EMPTY_ENTRY.debug("setupBGMapLayer");
        if (!((Boolean) this.mapReadyCheck.invoke()).booleanValue()) {
            CallbackRegistry.EMPTY_ENTRY.debug("mMap is not ready");
            return;
        }
        LocationSourceDelegate locationSourceDelegate = this.backgroundRenderers;
        SessionCallback sessionCallback = (SessionCallback) locationSourceDelegate.current;
        if (sessionCallback != null) {
            // The previous background handler is cleared before lookup even if the new item turns
            // out null, so a missing background leaves the map with none.
            sessionCallback.clear();
        }
        first = null;
        locationSourceDelegate.current = null;
        BackgroundMapItem item = this.mapContext.currentBackground();
        if (item == null) {
            // A null background returns with no warning, unlike the locked or no-match cases
            // below.
            return;
        }
        if (!locationSourceDelegate.locked) {
            for (Object next : (ArrayList) locationSourceDelegate.items) {
                if (((SessionCallback) next).accepts(item)) {
                    first = next;
                    break;
                }
            }
            SessionCallback sessionCallback2 = (SessionCallback) first;
            if (sessionCallback2 != null) {
                locationSourceDelegate.current = sessionCallback2;
                sessionCallback2.handle(item);
                return;
            }
        }
        // Reached when the delegate is locked or no handler accepts the item.
        CallbackRegistry.EMPTY_ENTRY.warn("No background renderer registered for %s", item.mapType);
    }

    public final void clearTileOverlay() {
        PolygonShape polygonKey = this.tileOverlay;
        if (polygonKey != null) {
            // The field is nulled afterwards, so a second call finds null and does nothing.
            polygonKey.remove();
        }
        this.tileOverlay = null;
    }

    public final void saveLatLngAdjustment(double latAdjustment, double lngAdjustment) {
        // Writes only in LOCAL tile mode. In any other mode, or before the map is ready, the call
        // does nothing.
        if (((Boolean) this.mapReadyCheck.invoke()).booleanValue() && getTileMode() == MapMode.LOCAL) {
            try {
                String prefix = AppConstants.prefix;
                // An empty prefix counts as absent, so nothing is written without a usable prefix.
                if (StringUtils.isNullOrEmpty(prefix)) {
                    prefix = null;
                }
                if (prefix != null) {
                    SharedPreferences sharedPreferences = CommonCallbacks.sharedPreferences;
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        if (edit != null) {
                            // Keys are the prefix plus a suffix, for example prefix map1 gives
                            // map1-latAdjustment. The doubles are narrowed to float, which keeps
                            // about seven significant digits.
                            edit.putFloat(prefix.concat("-latAdjustment"), (float) latAdjustment);
                            edit.putFloat(prefix.concat("-lngAdjustment"), (float) lngAdjustment);
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background.
                            edit.apply();
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while writing is logged and swallowed, so callers never see an
                // exception.
                CallbackRegistry.EMPTY_ENTRY.logErrorCause(e);
            }
        }
    }
}
