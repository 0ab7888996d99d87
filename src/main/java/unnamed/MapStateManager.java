/*
 * Tracks the selected map and its displayed bounds as two observable states, keeping the shared
 * AppConstants globals and stored preferences in step. The constructor restores the selection
 * first and then derives bounds from it, so that order must hold. saveMapInfo and setOnlineMap
 * each update globals, then the selection, then the bounds. restoreState prefers the online map
 * when its id matches the current global id, else the local map, and decodes the background from
 * preferences, falling back to a default. Read-only views of both states and a collector over the
 * shared flow are exposed to callers.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class MapStateManager {
    /**
     * Background used when none is stored or the stored one fails to decode.
     */
    public static final BackgroundMapItem DEFAULT_BACKGROUND;
    public final Context context;
    public final MutableState mapStateFlow;
    public final StateFlowWrapper mapStateHolder;
    public final DelegatingFlowCollector mapStateStore;
    public final MutableState boundsFlow;
    public final StateFlowWrapper boundsHolder;
    public final AppConstants state;
    public final SharedPreferences prefs;
    public final MutableSharedFlow scope;

    static {
        BackgroundMapItem defaultBackground = new BackgroundMapItem("google-bg-hybrid", "google", "Hybrid Google");
        DEFAULT_BACKGROUND = defaultBackground;
    }

    public MapStateManager(Context context) {
        this.state = AppConstants.INSTANCE;
        // Keeps the application context rather than the given one, so the manager does not hold a
        // shorter-lived context.
        this.context = context.getApplicationContext();
        // Preferences are created once and cached in LazyHolder3's static field for later
        // instances.
        SharedPreferences preferences = LazyHolder3.sharedPreferences;
        if (preferences == null) {
            preferences = PreferencesFactory.create(this.context.getApplicationContext());
            LazyHolder3.sharedPreferences = preferences;
        }
        this.prefs = preferences;
        // Order matters: boundsFor reads the selection restored on the line before.
        this.mapStateFlow = ResultState.of(restoreState());
        this.boundsFlow = ResultState.of(boundsFor((MapSelectionState) mapStateFlow.getValue()));
        // No replay and one buffered slot; when the slot is full, emitters suspend.
        this.scope = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.mapStateHolder = StateFlows.readOnly(mapStateFlow);
        this.boundsHolder = StateFlows.readOnly(boundsFlow);
        this.mapStateStore = new DelegatingFlowCollector(scope);
    }

    /**
     * A map with a blank id, file name or extension clears the local map globals and removes
     * defaultMap; otherwise it becomes current, is saved as defaultMap by full file name, and
     * last-mapProviderMode is reset to 0. The selection and bounds are updated in both cases.
     */
    public final void saveMapInfo(MapInfo mapInfo) {
        // trim().isEmpty makes whitespace-only values count as blank.
        if (mapInfo.mapId == null || mapInfo.mapId.trim().isEmpty()
                || mapInfo.fileName == null || mapInfo.fileName.trim().isEmpty()
                || mapInfo.fileExt == null || mapInfo.fileExt.trim().isEmpty()) {
            state.mapInfo = null;
            AppConstants.currentMapId = "";
            AppConstants.prefix = null;
            context.getSharedPreferences("com.sampledev.vm.PREFERENCE_FILE_KEY", 0).edit().remove("defaultMap").apply();
        } else {
            state.mapInfo = mapInfo;
            AppConstants.currentMapId = mapInfo.mapId != null ? mapInfo.mapId : "";
            // The map's position adjustment is kept under its id, as the move dialog keeps it.
            AppConstants.prefix = mapInfo.mapId;
            SharedPreferences.Editor edit = context.getSharedPreferences("com.sampledev.vm.PREFERENCE_FILE_KEY", 0).edit();
            edit.putString("defaultMap", mapInfo.getFulFileName());
            edit.putInt("last-mapProviderMode", 0);
            edit.apply();
        }
        MutableState mutableState = mapStateFlow;
        MapSelectionState value = (MapSelectionState) mutableState.getValue();
        String str = mapInfo.mapId;
        // Replaces only the primary key: copy$default with mask 2 keeps the current background. A
        // null mapId sets primary to null.
        mutableState.setValue(null, MapSelectionState.copy$default(value, str != null ? new MapIdKey(str) : null, null, 2));

        String markerId = mapInfo.mapId == null ? null : mapInfo.mapId;
        // Bounds are published from the same mapInfo even when it was rejected as blank above.
        MapAreaBounds newBounds = new MapAreaBounds(markerId, mapInfo.getMapBounds(), mapInfo.minZoom, mapInfo.maxZoom);
        MutableState mutableState2 = boundsFlow;
        mutableState2.setValue(null, newBounds);
    }

    /**
     * Unlike saveMapInfo, neither validates nor persists the map; a null id sets the current map
     * id to an empty string, and primary becomes the given key.
     */
    public final void setOnlineMap(OnlineMapInfo onlineMapInfo, DriveIdKey key) {
        state.onlineMapInfo = onlineMapInfo;
        AppConstants.currentMapId = onlineMapInfo.mapId == null ? "" : onlineMapInfo.mapId;
        MutableState mutableState = mapStateFlow;
        MapSelectionState copy = MapSelectionState.copy$default((MapSelectionState) mutableState.getValue(), key, null, 2);
        mutableState.setValue(null, copy);

        String markerId = onlineMapInfo.mapId == null ? null : onlineMapInfo.mapId;
        MapAreaBounds newBounds = new MapAreaBounds(markerId, onlineMapInfo.getMapBounds(), onlineMapInfo.minZoom, onlineMapInfo.maxZoom);
        MutableState mutableState2 = boundsFlow;
        mutableState2.setValue(null, newBounds);
    }

    /**
     * NoSource yields null and a MapEntryKey is turned back into a BackgroundMapItem; any other
     * type goes to DispatchHelper.throwNoWhenBranch.
     */
    public final BackgroundMapItem currentBackground() {
        ConfigMarker mapSource = ((MapSelectionState) mapStateFlow.getValue()).background;
        if (mapSource.equals(NoSource.INSTANCE)) {
            return null;
        }
        if (mapSource instanceof MapEntryKey) {
            MapEntryKey entryKey = (MapEntryKey) mapSource;
            return new BackgroundMapItem(entryKey.id, entryKey.type, entryKey.name);
        } else {
            DispatchHelper.throwNoWhenBranch();
            return null;
        }
    }

    /**
     * A MapIdKey reads bounds from state.mapInfo; OnlineId, HeatmapId, SovietGridKey and
     * DriveIdentifier keys read state.onlineMapInfo. Result is null when the matching info is
     * absent or primary is null.
     */
    public final MapAreaBounds boundsFor(MapSelectionState selectionState) {
        DriveIdKey primary = selectionState.primary;
        if (primary instanceof MapIdKey) {
            MapInfo mapInfo = state.mapInfo;
            if (mapInfo == null) {
                return null;
            }
            return new MapAreaBounds(mapInfo.mapId == null ? null : mapInfo.mapId, mapInfo.getMapBounds(), mapInfo.minZoom, mapInfo.maxZoom);
        }
        if ((primary instanceof OnlineId) || (primary instanceof HeatmapId) || (primary instanceof SovietGridKey) || (primary instanceof DriveIdentifier)) {
            OnlineMapInfo onlineMapInfo = state.onlineMapInfo;
            if (onlineMapInfo == null) {
                return null;
            }
            return new MapAreaBounds(onlineMapInfo.mapId == null ? null : onlineMapInfo.mapId, onlineMapInfo.getMapBounds(), onlineMapInfo.minZoom, onlineMapInfo.maxZoom);
        }
        if (primary != null) {
            DispatchHelper.throwNoWhenBranch();
            return null;
        }
        return null;
    }

    public final MapSelectionState restoreState() {
        DriveIdKey primary;
        OnlineMapInfo onlineMapInfo = state.onlineMapInfo;
        MapInfo mapInfo = state.mapInfo;
        String currentId = AppConstants.currentMapId;
        String onlineId = onlineMapInfo != null ? onlineMapInfo.mapId : null;
        String localId = mapInfo != null ? mapInfo.mapId : null;
        boolean hasLocalId = false;
        // The online map wins only when its id is non-empty and equals currentMapId; e.g. current
        // id "abc" with online id "abc" and local id "x" selects the online key, while current id
        // "x" selects MapIdKey("x").
        if (onlineId != null && !StringUtils.isEmpty(onlineId) && onlineId.equals(currentId)) {
            if (onlineMapInfo != null) {
                primary = Syncer.toKey(onlineMapInfo);
            } else {
                Preconditions.logError("Required value was null.");
                return null;
            }
        } else {
            if (localId != null && !StringUtils.isEmpty(localId)) {
                hasLocalId = true;
            }
            // An empty or missing local id leaves no primary selection.
            primary = hasLocalId ? new MapIdKey(localId) : null;
        }
        SharedPreferences sharedPreferences = prefs;
        // The background is stored as JSON under activeBackgroundMapElement; an empty string
        // counts as absent.
        String string = sharedPreferences.getString("activeBackgroundMapElement", null);
        String storedJson = null;
        BackgroundMapItem backgroundMapItem = DEFAULT_BACKGROUND;

        if (string != null && !StringUtils.isEmpty(string)) {
            storedJson = string;
        }
        if (storedJson != null) {
            Object fromJson;
            // A decode failure is wrapped in Failure3 and detected through exceptionOrNull, in the
            // shape of Kotlin's runCatching.
            try {
                BoundedTaskRunner json = ConfigHolder4.CONFIG;
                fromJson = (BackgroundMapItem) json.decodeFromString((Dispatcher2) BackgroundMapItem.Companion.serializer(), storedJson);
            } catch (Throwable th) {
                fromJson = new Failure3(th);
            }
            Throwable exceptionOrNull = ResultUtils.exceptionOrNull(fromJson);
            if (exceptionOrNull == null) {
                backgroundMapItem = (BackgroundMapItem) fromJson;
            } else {
                // On failure the default background is kept and written over the bad stored value,
                // so later restores read the default.
                CallbackRegistry.EMPTY_ENTRY.log(exceptionOrNull, "Unable to restore active background map");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                BoundedTaskRunner json = ConfigHolder4.CONFIG;
                edit.putString("activeBackgroundMapElement", json.encodeToString((Dispatcher2) BackgroundMapItem.Companion.serializer(), backgroundMapItem));
                edit.apply();
            }
        }
        MapEntryKey background = new MapEntryKey(backgroundMapItem.mapId, backgroundMapItem.mapType, backgroundMapItem.name);
        return new MapSelectionState(primary, background);
    }
}
