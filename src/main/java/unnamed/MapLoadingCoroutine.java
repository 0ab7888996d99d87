/*
 * Sixteen suspend-lambda bodies share this class, and stateId selects which one runs. create
 * builds a new instance of the same kind for each start. Some kinds copy both captured values. The
 * others keep only secondValue and store the launch receiver in firstValue. invoke calls create
 * and then runs invokeSuspend with Unit. The bodies write the maps catalog to disk, rescan the
 * local maps folder, assemble the maps visible in some bounds, open a tile database and decode
 * tiles, and build marker batches. Others read a track route, run blocking work under
 * cancellation, and refresh or merge session report data.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMTrack;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sun.misc.Unsafe;

/**
 * Suspend lambda bodies selected by {@link #stateId}; {@code firstValue} and
 * {@code secondValue} hold the values each body captured.
 */
public final class MapLoadingCoroutine extends LambdaContinuation implements Function2 {
    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 to 14 have their own case,
     * and any other value runs the session body in the default branches.
     */
    public final byte stateId;
    /**
     * Captured value set by both constructors. Each body casts it to the type its case expects.
     */
    public final Object secondValue;
    /**
     * Not final, because create assigns the receiver here after construction for kinds 1, 2, 6, 7,
     * 10, 12, 14 and the default kind.
     */
    public Object firstValue;

    /**
     * Used for kinds that capture two values. The arity 2 passed to super matches the two-argument
     * invoke of Function2.
     */
    public MapLoadingCoroutine(Object first, Object second, Continuation3 completion, byte kind) {
        super(2, completion);
        stateId = kind;
        firstValue = first;
        secondValue = second;
    }

    /**
     * Kinds 0, 3, 4, 5, 8, 9, 11 and 13 copy both captured values and ignore the receiver. The
     * rest copy only secondValue and put the receiver in firstValue, so their bodies read the
     * scope or data item from there. Each call returns a fresh instance, so one lambda object can
     * be started repeatedly without its runs sharing mutable state.
     */
    @Override
    public final Continuation3 create(Object receiver, Continuation3 completion) {
        byte kind = this.stateId;
        Object second = this.secondValue;
        switch (kind) {
            case 0:
                return new MapLoadingCoroutine((ArrayList) this.firstValue, (BackingStore) second, completion, (byte) 0);
            case 1:
                {
                    MapLoadingCoroutine coroutine = new MapLoadingCoroutine((TaggedPayload) second, completion, (byte) 1);
                    coroutine.firstValue = receiver;
                    return coroutine;
                }
            case 2:
                {
                    MapLoadingCoroutine coroutine = new MapLoadingCoroutine((IndexHolder) second, completion, (byte) 2);
                    coroutine.firstValue = receiver;
                    return coroutine;
                }
            case 3:
                return new MapLoadingCoroutine((SocketConnection) this.firstValue, (LatLngBounds) second, completion, (byte) 3);
            case 4:
                return new MapLoadingCoroutine((TileProvider) this.firstValue, (String) second, completion, (byte) 4);
            case 5:
                return new MapLoadingCoroutine((List) this.firstValue, (MarkerGroups) second, completion, (byte) 5);
            case 6:
                {
                    MapLoadingCoroutine coroutine = new MapLoadingCoroutine((DispatchFunction0) second, completion, (byte) 6);
                    coroutine.firstValue = receiver;
                    return coroutine;
                }
            case 7:
                {
                    MapLoadingCoroutine coroutine = new MapLoadingCoroutine((LifecycleJobObserver) second, completion, (byte) 7);
                    coroutine.firstValue = receiver;
                    return coroutine;
                }
            case 8:
                return new MapLoadingCoroutine((MultiRoleHolder) this.firstValue, (Context) second, completion, (byte) 8);
            case 9:
                return new MapLoadingCoroutine((LocationController) this.firstValue, (Location) second, completion, (byte) 9);
            case 10:
                {
                    MapLoadingCoroutine coroutine = new MapLoadingCoroutine((Clock2) second, completion, (byte) 10);
                    coroutine.firstValue = receiver;
                    return coroutine;
                }
            case 11:
                return new MapLoadingCoroutine((MbTilesCache) this.firstValue, (TileRequest) second, completion, (byte) 11);
            case 12:
                {
                    MapLoadingCoroutine coroutine = new MapLoadingCoroutine((Function2) second, completion, (byte) 12);
                    coroutine.firstValue = receiver;
                    return coroutine;
                }
            case 13:
                return new MapLoadingCoroutine((ConnectionFailedAdapter) this.firstValue, (String) second, completion, (byte) 13);
            case 14:
                {
                    MapLoadingCoroutine coroutine = new MapLoadingCoroutine((Set) second, completion, (byte) 14);
                    coroutine.firstValue = receiver;
                    return coroutine;
                }
            // Any stateId outside 0 to 14 builds a kind 15 instance, the same body the default
            // branch of invokeSuspend runs.
            default:
                {
                    MapLoadingCoroutine coroutine = new MapLoadingCoroutine((SessionReportController) second, completion, (byte) 15);
                    coroutine.firstValue = receiver;
                    return coroutine;
                }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The casts only state the expected receiver type for each kind: an IndexHolder for kind
        // 2, a Scope2 for kind 14, a SessionData for the default kind, and a HasSupertype
        // otherwise. A receiver of another type fails with ClassCastException before any body
        // runs.
        switch (stateId) {
            case 0:
                return ((MapLoadingCoroutine) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MapLoadingCoroutine) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MapLoadingCoroutine) create((IndexHolder) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((MapLoadingCoroutine) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((MapLoadingCoroutine) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((MapLoadingCoroutine) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((MapLoadingCoroutine) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((MapLoadingCoroutine) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((MapLoadingCoroutine) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((MapLoadingCoroutine) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((MapLoadingCoroutine) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((MapLoadingCoroutine) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((MapLoadingCoroutine) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((MapLoadingCoroutine) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((MapLoadingCoroutine) create((Scope2) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MapLoadingCoroutine) create((SessionData) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = this.stateId;
            // i serves as a boolean flag in kinds 2, 14 and the default body, and as the file
            // index in kind 8. outcome stays null unless a body assigns it.
            int i = 0;
            Object outcome = null;
            switch (kind) {
                case 0:
                    {
                        // Writes the catalog to a temp file, then renames it over the cache file.
                        BackingStore store = (BackingStore) this.secondValue;
                        // Each body first calls throwOnFailure so that a failed incoming result is
                        // thrown instead of being used as input.
                        ResultUtils.throwOnFailure(result);
                        TaggedLogger logger = CallbackRegistry.EMPTY_ENTRY;
                        ArrayList maps = (ArrayList) this.firstValue;
                        logger.logDebug(Strings.concatIntAndStrings(maps.size(), "cacheMapsCatalog: ", " items to cache"));
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // The store's firstValue does the serializing and its stateId field
                            // holds the target directory, both read exactly as the casts state.
                            ClientConfig codec = (ClientConfig) store.firstValue;
                            File directory = (File) store.stateId;
                            String content = codec.serialize(maps);
                            File file = new File(directory, "online");
                            // The parent of the target is the same directory, and mkdirs creates
                            // it if missing so that the temp write below has somewhere to go.
                            File parentFile = file.getParentFile();
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }
                            // The content is written completely to the temp file before the
                            // rename. A failed write therefore throws before the existing cache
                            // file is touched.
                            File tempFile = new File(directory, "online.tmp");
                            FileTextUtils.writeText(tempFile, content, Charsets.UTF_8);
                            // renameTo reports failure by returning false rather than throwing.
                            // The temp file is then deleted so no leftover remains beside the
                            // cache.
                            if (tempFile.renameTo(file)) {
                                logger.logDebug("cacheMapsCatalog: successfully cached " + maps.size() + " items to online");
                            } else {
                                logger.logError("cacheMapsCatalog: failed to rename temp file");
                                tempFile.delete();
                            }
                        } catch (IOException e) {
                            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Failed to cache maps catalog to online");
                            LogRouter.getInstance().logErrorCause(e);
                        } catch (Exception e) {
                            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Unexpected error while caching maps catalog");
                            LogRouter.getInstance().logErrorCause(e);
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        ResultUtils.throwOnFailure(result);
                        HasSupertype scope = (HasSupertype) this.firstValue;
                        TaggedPayload holder = (TaggedPayload) this.secondValue;
                        // getAndSet(null) atomically takes the previous deferred and clears the
                        // slot, so exactly one run receives it. The new body gets that previous
                        // value and the holder. The reference and the launched job are then passed
                        // to EnumNameTables.store, whose result is returned.
                        Deferred4 previous = (Deferred4) ((java.util.concurrent.atomic.AtomicReference) holder.payload).getAndSet(null);
                        return EnumNameTables.store((java.util.concurrent.atomic.AtomicReference) holder.payload,
                                CoroutineLauncher.launch(scope, null, null, new CoroutineBody(previous, holder, null, (byte) 1), 3));
                    }
                case 2:
                    {
                        ResultUtils.throwOnFailure(result);
                        // The receiver stored by create is the state being compared, and
                        // secondValue is the captured threshold holder.
                        IndexHolder current = (IndexHolder) this.firstValue;
                        // True only for a data state (TaggedPayload) whose index is at most the
                        // captured holder's index. For example, 3 against 5 gives true, and 7
                        // against 5 gives false.
                        return current instanceof TaggedPayload && current.index <= ((IndexHolder) this.secondValue).index ? true : i != 0;
                    }
                case 3:
                    {
                        // Builds the maps for the visible bounds: catalog maps, own local maps, then online maps.
                        ResultUtils.throwOnFailure(result);
                        SocketConnection source = (SocketConnection) this.firstValue;
                        LatLngBounds bounds = (LatLngBounds) this.secondValue;
                        // The catalogs are read once from the store's state flow, so the whole
                        // body works from one snapshot.
                        AvailableCatalogs catalogs = (AvailableCatalogs) ((OnlineMapStore) source.mapStore).stateFlow.getValue();
                        AppConstants appState = (AppConstants) source.appState;
                        // The maps folder is scanned as the store scans it, so a map that lies
                        // there is offered open here too.
                        new MapLoadingCoroutine(new MultiRoleHolder(source.accessHolder, appState, (byte) 8), ((OnlineMapStore) source.mapStore).storage.context, null, (byte) 8).invokeSuspend(Unit.INSTANCE);
                        Iterable localMaps = CollectionUtils.toList(appState.localMaps);
                        boolean unlocked = appState.ownMapEnabled;
                        MapAccessState access = ((MutableValueHolder) source.accessHolder).getValue();
                        // The bare getClass() calls throughout this class act as null checks: each
                        // throws NullPointerException when the value is null.
                        access.getClass();
                        // Own maps are allowed when the own-map setting is on or a subscription is
                        // active. For example, with the setting off and no subscription,
                        // ownAllowed is 0 and the second loop skips every own map.
                        int ownAllowed = !unlocked && !access.isSubscriptionActive ? 0 : 1;
                        catalogs.getClass();
                        bounds.getClass();
                        // Only local maps with a non-blank file name can be matched to catalog
                        // entries, so blank names are dropped here.
                        ArrayList namedMaps = new ArrayList<>();
                        for (Object element : localMaps) {
                            Object current;
                            Object kept = current = element;
                            String fileName = ((MapInfo) current).fileName;
                            fileName.getClass();
                            if (!StringUtils.isBlank(fileName)) {
                                namedMaps.add(kept);
                            }
                        }
                        // The map capacity is derived from the named-map count and is never below
                        // 16. When two local maps share a file name, the later one replaces the
                        // earlier in byFileName.
                        int capacity = CapacityMath.capacityFor(CollectionMath.sizeOrDefault(namedMaps, 10));
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        LinkedHashMap byFileName = new LinkedHashMap<>(initialCapacity);
                        for (Object element : namedMaps) {
                            Object current;
                            Object kept = current = element;
                            byFileName.put(((MapInfo) current).fileName, kept);
                        }
                        // Keyed by trimmed map id. Because putIfAbsent keeps the first entry per
                        // id, catalog maps win over own local maps that share an id.
                        LinkedHashMap visibleMaps = new LinkedHashMap<>();
                        // For each distinct catalog map, ids that are null, or blank after
                        // trimming, are skipped, as are maps whose bounds do not meet the
                        // viewport. The kept copy is openable only when a local file has the same
                        // file name, and then it takes that file's subsFlag. For example, the id "
                        // 42 " becomes "42".
                        for (MapInfo info : (List<MapInfo>) ByteUtils.distinctMapInfos(catalogs)) {
                            String mapId = info.mapId;
                            if (mapId != null) {
                                String id = StringUtils.trim(mapId).toString();
                                if (id != null) {
                                    if (id.length() <= 0) {
                                        id = null;
                                    }
                                    if (id == null) {
                                        continue;
                                    }
                                    LatLngBounds mapBounds = info.getMapBounds();
                                    mapBounds.getClass();
                                    if (CoreUtils.intersects(mapBounds, bounds)) {
                                        MapInfo copy = info.copy();
                                        copy.isCanBeOpened = false;
                                        MapInfo local = (MapInfo) byFileName.get(copy.fileName);
                                        if (local != null) {
                                            copy.isCanBeOpened = true;
                                            copy.subsFlag = local.subsFlag;
                                        }
                                        visibleMaps.putIfAbsent(id, copy);
                                    }
                                }
                            }
                        }
                        // Own local maps are added only when own maps are allowed and their bounds
                        // intersect the viewport. They are always openable, but they are not added
                        // when a catalog map already holds the id.
                        for (MapInfo info : (Iterable<MapInfo>) localMaps) {
                            String mapId = info.mapId;
                            if (mapId != null) {
                                String id = StringUtils.trim(mapId).toString();
                                if (id != null) {
                                    if (id.length() <= 0) {
                                        id = null;
                                    }
                                    if (id == null || !info.isOwn || ownAllowed == 0) {
                                        continue;
                                    }
                                    LatLngBounds mapBounds = info.getMapBounds();
                                    mapBounds.getClass();
                                    if (!CoreUtils.intersects(mapBounds, bounds)) {
                                        continue;
                                    }
                                    MapInfo copy = info.copy();
                                    copy.isCanBeOpened = true;
                                    Unit unit = Unit.INSTANCE;
                                    visibleMaps.putIfAbsent(id, copy);
                                }
                            }
                        }
                        Collection visible = visibleMaps.values();
                        visible.getClass();
                        // The order comes from the ByteMapper comparator of kind 3. resultMaps
                        // then re-keys the sorted maps by trimmed id, keeping that order.
                        Iterable sorted = CollectionUtils.sortedWith((Iterable) visible, new ByteMapper((byte) 3));
                        LinkedHashMap resultMaps = new LinkedHashMap<>();
                        for (MapInfo info : (Iterable<MapInfo>) sorted) {
                            String mapId = info.mapId;
                            // A null id calls failRequired and returns outcome, which is still
                            // null here.
                            if (mapId == null) {
                                PlatformUtils2.failRequired("Required value was null.");
                                return outcome;
                            }
                            resultMaps.put(StringUtils.trim(mapId).toString(), info);
                        }
                        // Online maps need their bounds to contain the viewport centre, which is
                        // stricter than the intersection test used above. One that only overlaps
                        // the edge of the view is left out.
                        LatLng center = bounds.getCenter();
                        for (OnlineMapInfo info : (List<OnlineMapInfo>) catalogs.onlineMaps) {
                            String mapId = info.mapId;
                            if (mapId != null) {
                                String id = StringUtils.trim(mapId).toString();
                                if (id != null) {
                                    if (id.length() <= 0) {
                                        id = null;
                                    }
                                    // An online map whose id is already in resultMaps is skipped,
                                    // so local and catalog entries keep priority.
                                    if (id == null || !info.getMapBounds().contains(center) || resultMaps.containsKey(id)) {
                                        continue;
                                    }
                                    // Online entries have no local file. The trimmed id serves as
                                    // the file name, with the extension "online".
                                    MapInfo onlineInfo = new MapInfo();
                                    onlineInfo.mapId = id;
                                    onlineInfo.mapName = info.mapName;
                                    onlineInfo.fileName = id;
                                    onlineInfo.fileExt = "online";
                                    onlineInfo.isCanBeOpened = true;
                                    resultMaps.put(id, onlineInfo);
                                }
                            }
                        }
                        Collection merged = resultMaps.values();
                        merged.getClass();
                        List mergedList = CollectionUtils.toList((Iterable) merged);
                        // A mutable copy of the merged values, so the optional advert entry can be
                        // appended.
                        ArrayList combined = new ArrayList<>(mergedList);
                        RemoteConfigSnapshot config = ((MapDataStore) source.firstValue).currentState();
                        String channel = config.skAdsCountries;
                        String appCode = AppConstants.userCountry;
                        appCode.getClass();
                        Locale locale = Locale.ROOT;
                        String lowerCode = appCode.toLowerCase(locale);
                        lowerCode.getClass();
                        // The advert entry is added only when the app code is known, the config's
                        // country list contains it lowercased and adverts are enabled.
                        if (!lowerCode.isEmpty() && StringUtils.contains(channel, lowerCode, false) && config.blacklistEntriesLoaded) {
                            MapInfo info = new MapInfo();
                            outcome = info;
                            info.mapId = "10000";
                            info.mapName = "SK";
                            String currentCode = AppConstants.userCountry;
                            currentCode.getClass();
                            String prefix = currentCode.toLowerCase(locale);
                            prefix.getClass();
                            info.fileName = prefix.concat("-vm-sk");
                            info.fileExt = "sk-advert";
                            info.isCanBeOpened = true;
                        }
                        // outcome is non-null only when the advert entry was built above, and that
                        // entry always goes last in the list.
                        if (outcome != null) {
                            combined.add(outcome);
                        }
                        outcome = combined;
                        return outcome;
                    }
                case 4:
                    ResultUtils.throwOnFailure(result);
                    // A provider that is already closed fails at once, before the file is touched.
                    if (!((TileProvider) this.firstValue).closed) {
                        File file = new File((String) this.secondValue);
                        // A missing or unreadable file marks the provider unavailable before the
                        // failure is raised.
                        if (file.exists() && file.canRead()) {
                            ((TileProvider) this.firstValue).storage.openDatabase((String) this.secondValue);
                            // closed is read again after opening, because disposal can happen
                            // while the database opens. In that case the database just opened is
                            // closed again before failing.
                            boolean disposed = ((TileProvider) this.firstValue).closed;
                            TileProvider provider = (TileProvider) this.firstValue;
                            MbTilesCache tileCache = provider.storage;
                            if (!disposed) {
                                SQLiteDatabase database = tileCache.database;
                                // The provider counts as available only when the database exists,
                                // is open and reports non-null bounds. Unit is returned only in
                                // that case.
                                provider.available = database != null && database.isOpen() && tileCache.getBounds() != null ? true : i != 0;
                                if (((TileProvider) this.firstValue).available) {
                                    outcome = Unit.INSTANCE;
                                } else {
                                    PlatformUtils2.fail(StringConcat.concat("Map DB failed to initialize: ", (String) this.secondValue));
                                }
                            } else {
                                tileCache.closeDatabase();
                                PlatformUtils2.fail("ForegroundMapTileProvider was disposed during initialization");
                            }
                        } else {
                            ((TileProvider) this.firstValue).available = false;
                            PlatformUtils2.fail(StringConcat.concat("Map DB is not accessible: ", (String) this.secondValue));
                        }
                    } else {
                        PlatformUtils2.fail("ForegroundMapTileProvider is disposed");
                    }
                    return outcome;
                case 5:
                    {
                        ResultUtils.throwOnFailure(result);
                        Iterable items = (List) this.firstValue;
                        MarkerGroups markerSource = (MarkerGroups) this.secondValue;
                        // One marker entry is built per item, in item order.
                        ArrayList markers = new ArrayList<>(CollectionMath.sizeOrDefault(items, 10));
                        for (MarkerItem item : (Iterable<MarkerItem>) items) {
                            String id = item.id;
                            MarkerOptions options = new MarkerOptions();
                            options.position = new LatLng(item.latitude, item.longitude);
                            // The draggable flag is fetched from the supplier afresh for each item
                            // rather than once per batch.
                            options.draggable = (Boolean) ((MapsSupplier) markerSource.supplier).invoke();
                            options.visible = true;
                            options.title = item.label;
                            options.snippet = item.details;
                            // iconType indexes the icons array directly, so a value outside its
                            // range throws ArrayIndexOutOfBoundsException.
                            options.icon = MarkerTypeMap.markerIcon(MarkerTypeMap.icons[item.iconType]);
                            options.zIndex = 5.0F;
                            markers.add(new Pair2(id, options));
                        }
                        // Window size and step are both 100, so the markers come back in
                        // consecutive groups of 100 that do not overlap.
                        return CollectionUtils.windowed(markers, 100, 100);
                    }
                case 6:
                    {
                        // Runs the block while a cancellation handler is registered on the parent job.
                        HasSupertype scope = (HasSupertype) this.firstValue;
                        ResultUtils.throwOnFailure(result);
                        CoroutineContext context = scope.getSupertype();
                        DispatchFunction0 block = (DispatchFunction0) this.secondValue;
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            SafeCancellableJob job = new SafeCancellableJob();
                            // The job is registered as a cancel handler on the Job of the
                            // receiver's context before the block runs.
                            job.handle = CoroutineLauncher.onCancel(CoroutineLauncher.jobOf(context), job);
                            while (true) {
                                Unsafe unsafe = UnsafeHolder.instance;
                                long stateOffset = SafeCancellableJob.STATE_OFFSET;
                                // Only states 0, 2 and 3 let the block run, and any other value
                                // goes to illegalState. In state 0 the compare-and-swap writes 0
                                // again, and the loop retries only if another thread changed the
                                // state between the read and the swap.
                                int state = unsafe.getIntVolatile(job, stateOffset);
                                if (state != 0) {
                                    if (state != 2 && state != 3) {
                                        SafeCancellableJob.illegalState(state);
                                        throw null;
                                    }
                                } else if (!unsafe.compareAndSwapInt(job, stateOffset, state, 0)) {
                                    continue;
                                }
                                try {
                                    // The finally runs cancelAndNotify whether the block returns
                                    // or throws, so the handler registered above is dealt with on
                                    // both paths.
                                    return block.invoke();
                                } finally {
                                    job.cancelAndNotify();
                                }
                            }
                        } catch (InterruptedException e) {
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                    .initCause(e);
                        }
                    }
                case 7:
                    {
                        ResultUtils.throwOnFailure(result);
                        HasSupertype scope = (HasSupertype) this.firstValue;
                        LifecycleJobObserver observer = (LifecycleJobObserver) this.secondValue;
                        EmojiCompatState lifecycle;
                        EmojiCompatState handle = lifecycle = observer.lifecycle;
                        // Compared in the enum order of LifecycleState. A state below INITIALIZED
                        // cancels the receiver's context job instead of adding the observer.
                        if (((LifecycleRegistry2) lifecycle).currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                            handle.addObserver(observer);
                        } else {
                            CoroutineLauncher.cancel(scope.getSupertype(), null);
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        ResultUtils.throwOnFailure(result);
                        MultiRoleHolder holder = (MultiRoleHolder) this.firstValue;
                        // Only the application context is used for directory lookup and the
                        // reader.
                        Context applicationContext = ((Context) this.secondValue).getApplicationContext();
                        applicationContext.getClass();
                        AppConstants appState = (AppConstants) holder.secondary;
                        ArrayList localMaps = appState.localMaps;
                        // The shared list is cleared before the scan, so each run rebuilds it
                        // instead of appending duplicates. While the scan runs, the list holds
                        // only the files read so far.
                        localMaps.clear();
                        File directory = AppPaths.getMapsDir(applicationContext);
                        if (directory != null && directory.exists()) {
                            // listFiles can return null, for instance on an I/O error. In that
                            // case nothing is added and the count is not logged.
                            File[] files = directory.listFiles(new MapFileFilter());
                            if (files != null) {
                                LocalMapReader reader = new LocalMapReader(applicationContext);
                                boolean unlocked = appState.ownMapEnabled;
                                MapAccessState access = ((MutableValueHolder) holder.primary).getValue();
                                access.getClass();
                                if (!unlocked) {
                                    boolean granted = access.isSubscriptionActive;
                                }
                                int length = files.length;
                                while (true) {
                                    if (i >= length) {
                                        // After the last file, the count is logged and recorded
                                        // under the key "num_local_maps".
                                        TaggedLogger logger = CallbackRegistry.EMPTY_ENTRY;
                                        logger.logDebug("loadLocalMaps ms.mListLocalMaps.size(): %s", localMaps.size());
                                        LogRouter.getInstance().setKey(localMaps.size(), "num_local_maps");
                                        break;
                                    }
                                    String name = BitmapUtil.nameOf(files[i]);
                                    if (name == null) {
                                        break;
                                    }
                                    // Stored map info is preferred but accepted only with a
                                    // positive fileSize. Otherwise the reader's result is accepted
                                    // if it has a map id. A file that fails both checks is
                                    // skipped.
                                    MapInfo info = appState.loadMapInfo(applicationContext, name);
                                    if (info != null && info.fileSize > 0.0) {
                                        localMaps.add(info);
                                    } else {
                                        MapInfo fallback = reader.readMapInfo(name);
                                        if (fallback != null && fallback.mapId != null) {
                                            localMaps.add(fallback);
                                        }
                                    }
                                    i++;
                                }
                            }
                        } else {
                            CallbackRegistry.EMPTY_ENTRY.logWarn("Local maps directory is not available");
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        ResultUtils.throwOnFailure(result);
                        LocationController controller = (LocationController) this.firstValue;
                        Unit unit;
                        // Location updates are dropped while the controller is paused, and Unit is
                        // returned either way.
                        if (controller.paused) {
                            unit = Unit.INSTANCE;
                        } else {
                            controller.updateLocation((Location) this.secondValue);
                            unit = Unit.INSTANCE;
                        }
                        return unit;
                    }
                case 10:
                    {
                        HasSupertype scope = (HasSupertype) this.firstValue;
                        ResultUtils.throwOnFailure(result);
                        Clock2 clock;
                        // Two StateWaiter bodies, kinds 0 and 1, are launched in the receiver
                        // scope on the same clock. This body returns right away without waiting
                        // for them.
                        CoroutineLauncher.launch(scope, null, null, new StateWaiter(clock = (Clock2) this.secondValue, null, (byte) 0), 3);
                        CoroutineLauncher.launch(scope, null, null, new StateWaiter(clock, null, (byte) 1), 3);
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        ResultUtils.throwOnFailure(result);
                        MbTilesCache cache = (MbTilesCache) this.firstValue;
                        TileRequest tile = (TileRequest) this.secondValue;
                        int x = tile.x;
                        int y = tile.y;
                        byte zoom = tile.zoom;
                        ThreadLocal buffers = MbTilesCache.Companion.getDefaultDecodeOptions();
                        // The blob is looked up by column, row and zoom. A null result means no
                        // stored tile, and null is returned.
                        byte[] bytes = cache.readTileBlob(x, y, zoom);
                        if (bytes != null) {
                            // The decode options come from a ThreadLocal, so each thread reuses
                            // its own options object. decodeByteArray returns null for undecodable
                            // bytes, and that null is then both stored on the tile and returned.
                            BitmapFactory.Options options = (BitmapFactory.Options) MbTilesCache.decodeOptions.get();
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                            outcome = bitmap;
                            tile.bitmap = bitmap;
                        }
                        return outcome;
                    }
                case 12:
                    {
                        // Starts the block on the current dispatcher and waits for its result.
                        ResultUtils.throwOnFailure(result);
                        // The context element under BitmapConverter.MODE_DEFAULT must exist, and
                        // it is used as the dispatcher for both the launch and the wait.
                        CoroutineContext.Element element = ((HasSupertype) this.firstValue).getSupertype().get(BitmapConverter.MODE_DEFAULT);
                        element.getClass();
                        CoroutineContextBase dispatcher = (CoroutineContextBase) element;
                        CompletableResult deferred = new CompletableResult();
                        // UNDISPATCHED starts the body immediately on the calling thread. The body
                        // of kind 13 receives the deferred and the captured block.
                        CoroutineLauncher.launch(ConfigProvider.INSTANCE, dispatcher, StartMode.UNDISPATCHED, new CoroutineBody(deferred, (Function2) this.secondValue, null, (byte) 13), 0);
                        Object value;
                        // If the body already finished during the undispatched start, the loop is
                        // skipped and the stored result is read. Otherwise awaitOn blocks on the
                        // dispatcher, and its value is returned. An interrupt only restarts the
                        // loop check.
                        while (!deferred.isDone()) {
                            try {
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                value = MathUtils.awaitOn(dispatcher, new ResultAwaitBlock(deferred));
                            } catch (InterruptedException e) {
                                continue;
                            }
                            return value;
                        }
                        value = deferred.getResult();
                        return value;
                    }
                case 13:
                    {
                        ResultUtils.throwOnFailure(result);
                        // The database comes from the adapter's supplier on every run. The query
                        // binds the captured id to $0 and excludes tracks whose description is
                        // 'vmdraw'.
                        Dispatcher6 database = (Dispatcher6) ((Function0) ((ConnectionFailedAdapter) this.firstValue).value).invoke();
                        Object[] args = {(String) this.secondValue};
                        VMTrack track = (VMTrack) database.query(AdapterFactory.factory.classOf(VMTrack.class),
                                "description != 'vmdraw' AND uuid == $0", Arrays.copyOf(args, 1)).snapshot().findFirstObject();
                        if (track != null) {
                            Iterable points = track.getRoute();
                            if (points != null) {
                                ArrayList list = new ArrayList<>(CollectionMath.sizeOrDefault(points, 10));
                                outcome = list;
                                for (VMLocation location : (Iterable<VMLocation>) points) {
                                    list.add(new LatLng(location.getLatitude(), location.getLongitude()));
                                }
                            }
                        }
                        // EmptyList is returned when no track matches or its route is null. An
                        // existing but empty route yields an empty ArrayList instead.
                        return outcome == null ? EmptyList.INSTANCE : outcome;
                    }
                case 14:
                    {
                        // True for the ALL set, or when some required name is not registered.
                        ResultUtils.throwOnFailure(result);
                        // Collects the names of every setting key registered in the receiver
                        // scope.
                        Iterable keys = (Iterable) ((Scope2) this.firstValue).entries().keySet();
                        ArrayList names = new ArrayList<>(CollectionMath.sizeOrDefault(keys, 10));
                        for (SettingKey listener : (Iterable<SettingKey>) keys) {
                            names.add(listener.name);
                        }
                        Set required = (Set) this.secondValue;
                        // The check is by identity with registeredObjects, not by equality. For
                        // that set the result is true. For other sets, an empty collection gives
                        // false, and otherwise the first required name missing from names gives
                        // true. For example, names a and b against required a and c return true
                        // because c is missing.
                        if (required != ObjectRegistry.registeredObjects) {
                            Iterable requiredNames = (Iterable) required;
                            if (!(requiredNames instanceof Collection) || !((Collection) requiredNames).isEmpty()) {
                                Iterator iterator = requiredNames.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        return i != 0;
                                    }
                                } while (names.contains((String) iterator.next()));
                                i = 1;
                            }
                        } else {
                            i = 1;
                        }
                        return i != 0;
                    }
                default:
                    {
                        // Restarts or merges the session depending on whether the stored entries still match.
                        ResultUtils.throwOnFailure(result);
                        SessionData session = (SessionData) this.firstValue;
                        SessionReportController controller = (SessionReportController) this.secondValue;
                        SendTrigger trigger = controller.sendTrigger;
                        // restart is computed before the entries are checked and forces a new
                        // session even when the entries match.
                        boolean restart = controller.shouldRefreshSession(session);
                        Map values = session.processDataMap;
                        // i becomes 1 for a mismatch: the session has no data map, no trigger
                        // entry has data, or no entry's pid matches. If the trigger was already
                        // sent, the check is skipped and i stays 0.
                        matchCheck: {
                            if (values != null) {
                                trigger.getClass();
                                if (!trigger.sent) {
                                    ArrayList entries = ListCopies.copyOf(trigger.entries);
                                    ArrayList pairs = new ArrayList<>();
                                    for (ProcessDetails2 entry : (ArrayList<ProcessDetails2>) entries) {
                                        ProcessData data = (ProcessData) values.get(entry.processName);
                                        Pair2 pair;
                                        if (data != null) {
                                            pair = new Pair2(entry, data);
                                        } else {
                                            pair = null;
                                        }
                                        if (pair != null) {
                                            pairs.add(pair);
                                        }
                                    }
                                    if (!pairs.isEmpty()) {
                                        for (Pair2 pair : (ArrayList<Pair2>) pairs) {
                                            ProcessDetails2 expected = (ProcessDetails2) pair.first;
                                            ProcessData actual = (ProcessData) pair.second;
                                            // The entry for the current key must also match the
                                            // current label against the stored uuid. Other entries
                                            // only need the same pid. One matching pair is enough
                                            // to count as a match.
                                            boolean isCurrent = ComposeParcelUtils.areEqual(trigger.currentKey(), expected.processName);
                                            int version = expected.pid;
                                            // For example, with A as current with pid 10 and
                                            // stored pid 11, and B with pid 20 and stored pid 20,
                                            // A fails, B matches and i stays 0.
                                            if (isCurrent
                                                    ? version != actual.pid
                                                    || !ComposeParcelUtils.areEqual((String) trigger.currentLabel.getValue(), actual.uuid)
                                                    : version != actual.pid) {
                                                continue;
                                            }
                                            break matchCheck;
                                        }
                                        i = 1;
                                    } else {
                                        i = 1;
                                    }
                                }
                            } else {
                                i = 1;
                            }
                        }
                        boolean merge = controller.shouldSendReport(session);
                        // On a mismatch, stale values are discarded by merging the trigger into an
                        // empty map. Otherwise they are merged only when a report should be sent.
                        if (i != 0) {
                            values = trigger.merge(EmptyMaps.EMPTY);
                        } else if (merge) {
                            values = trigger.merge(values);
                        }
                        // On a mismatch the old details are dropped, so the fetcher builds the new
                        // ones from null.
                        SessionDetails2 details = i != 0 ? null : session.sessionDetails;
                        // A matched session without a restart is kept, updated only when merging.
                        // Any other case creates new details and launches a ReportTask in a scope
                        // from the store's context. The trigger is then marked sent, so the next
                        // run skips the entry check.
                        if (!restart && i == 0) {
                            if (merge) {
                                session = SessionData.copy(session, null, null, trigger.merge(values), 3);
                            }
                        } else {
                            SessionDetails2 newDetails = controller.getSessionFetcher().create(details);
                            SessionStore store = controller.getSessionStore();
                            CoroutineLauncher.launch(ScopeFactory.create(store.context), null, null, new ReportTask(store, newDetails), 3);
                            trigger.sent = true;
                            session = new SessionData(newDetails, null, values);
                        }
                        return session;
                    }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Used for receiver-taking kinds. firstValue stays null until create assigns the receiver.
     */
    public MapLoadingCoroutine(Object second, Continuation3 completion, byte kind) {
        super(2, completion);
        stateId = kind;
        secondValue = second;
    }

    /**
     * Because T is inferred as unchecked, any throwable passes through without being wrapped. The
     * method never returns normally, so callers write throw rethrow(error) only to satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
