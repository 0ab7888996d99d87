/*
 * Runs one of six coroutine bodies against a MapViewModel3, picked by the mode byte given at
 * construction. Modes 0 and 1 map each current draw or track row id to the modification time of
 * its thumbnail. Mode 2 resets fields of the shared UI state. Modes 3 to 5 build row lists for
 * draws, markers and tracks. invoke makes a fresh copy through create, keeping the receiver and
 * mode, and runs it with Unit. Every body first calls throwOnFailure on its resumed value and then
 * returns its map, its list or Unit.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMDraw;
import com.ralbemex.ralbemex.models.VMMarker;
import com.ralbemex.ralbemex.models.VMTrack;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapItemsLoader extends LambdaContinuation implements Function2 {

    /**
     * Selects the body: 0 to 4 run their own case, and 5 or any other value runs the track-row
     * body.
     */
    private final byte mode;

    /**
     * View model shared by every copy made through create; it supplies the UI state, the app
     * context, the map repository and the settings read by the bodies.
     */
    private final MapViewModel3 receiver;

    public MapItemsLoader(MapViewModel3 receiver, Continuation3 completion, byte mode) {
        // Arity 2 matches the two-argument invoke.
        super(2, completion);
        this.mode = mode;
        this.receiver = receiver;
    }

    /**
     * Ignores value and clones the receiver and mode with the new completion, so each invoke runs
     * on a fresh instance.
     */
    @Override
    public Continuation3 create(Object value, Continuation3 completion) {
        byte m = this.mode;
        MapViewModel3 r = this.receiver;
        switch (m) {
            case 0: return new MapItemsLoader(r, completion, (byte) 0);
            case 1: return new MapItemsLoader(r, completion, (byte) 1);
            case 2: return new MapItemsLoader(r, completion, (byte) 2);
            case 3: return new MapItemsLoader(r, completion, (byte) 3);
            case 4: return new MapItemsLoader(r, completion, (byte) 4);
            case 5:
            default: return new MapItemsLoader(r, completion, (byte) 5);
        }
    }

    /**
     * scope is cast but only handed to create, which drops it; a scope of the wrong type fails
     * with ClassCastException.
     */
    @Override
    public Object invoke(Object scope, Object completion) {
        byte m = this.mode;
        HasSupertype byteString = (HasSupertype) scope;
        Continuation3 obj = (Continuation3) completion;
        switch (m) {
            case 0: return ((MapItemsLoader) create(byteString, obj)).invokeSuspend(Unit.INSTANCE);
            case 1: return ((MapItemsLoader) create(byteString, obj)).invokeSuspend(Unit.INSTANCE);
            case 2: return ((MapItemsLoader) create(byteString, obj)).invokeSuspend(Unit.INSTANCE);
            case 3: return ((MapItemsLoader) create(byteString, obj)).invokeSuspend(Unit.INSTANCE);
            case 4: return ((MapItemsLoader) create(byteString, obj)).invokeSuspend(Unit.INSTANCE);
            case 5:
            default: return ((MapItemsLoader) create(byteString, obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        byte m = this.mode;
        switch (m) {

            // ── Mode 0: draw id → thumbnail mtime ────────
            case 0: {
                ResultUtils.throwOnFailure(obj);
                // Reads draws from the current JournalUiState2 snapshot rather than from
                // DispatcherProvider.
                Iterable<?> draws =
                        ((JournalUiState2) receiver.uiState.getValue()).draws;
                // The capacity comes from the size of draws, with 10 as the default, and is raised
                // to 16 whenever it comes out smaller.
                int mapCapacity = CapacityMath.mapCapacity(
                        CollectionMath.collectionSizeOrDefault(draws, 10));
                if (mapCapacity < 16) mapCapacity = 16;
                // LinkedHashMap keeps ids in row order; a duplicate id keeps its first position
                // but takes the later mtime.
                Map<Object, Object> mtimes =
                        new LinkedHashMap<>(mapCapacity);
                for (Iterator<?> iterator = draws.iterator();
                     iterator.hasNext();) {
                    Object element = iterator.next();
                    String id = ((DrawRow) element).id;
                    // File.lastModified returns 0 for a missing file, so a row without a thumbnail
                    // maps to 0 instead of failing.
                    long lastModified = new File(
                            ((DrawRow) element).thumbnailPath).lastModified();
                    mtimes.put(id, new Long(lastModified));
                }
                return mtimes;
            }

            // ── Mode 1: track id → thumbnail mtime ───────
            case 1: {
                ResultUtils.throwOnFailure(obj);
                // Same steps as mode 0, but over tracks and keyed by rowId.
                Iterable<?> tracks =
                        ((JournalUiState2) receiver.uiState.getValue()).tracks;
                int mapCapacity = CapacityMath.mapCapacity(
                        CollectionMath.collectionSizeOrDefault(tracks, 10));
                if (mapCapacity < 16) mapCapacity = 16;
                Map<Object, Object> mtimes =
                        new LinkedHashMap<>(mapCapacity);
                for (Iterator<?> iterator = tracks.iterator();
                     iterator.hasNext();) {
                    Object element = iterator.next();
                    String id = ((TrackRowUi) element).rowId;
                    long lastModified = new File(
                            ((TrackRowUi) element).thumbnailPath).lastModified();
                    mtimes.put(id, new Long(lastModified));
                }
                return mtimes;
            }

            // ── Mode 2: reset part of the UI state ───────
            case 2: {
                ResultUtils.throwOnFailure(obj);
                // Each attempt rebuilds the new value from the latest old value and retries until
                // compareAndSet succeeds, so a concurrent update made between the read and the
                // swap is not overwritten.
                MutableState mutableState = receiver.state;
                Object old;
                while (!mutableState.compareAndSet(old = mutableState.getValue(),
                        JournalUiState2.copy(
                                (JournalUiState2) old,
                                null, null, null, null, null, null, null, null,
                                false, false, false,
                                1919))) {
                }
                return Unit.INSTANCE;
            }

            // ── Mode 3: draw rows ─────────────────────────
            case 3: {
                ResultUtils.throwOnFailure(obj);
                // Thumbnails are resolved as <uuid>.png under Thumbnails_v3 in the app's files
                // directory; for example, uuid a1 maps to Thumbnails_v3/a1.png.
                File thumbRoot = new File(
                        receiver.appContext.getFilesDir(),
                        "Thumbnails_v3");
                // Draws whose uuid is in this set get no row.
                Set<?> excluded = (Set<?>)
                        receiver.mapRepository.stateView.getValue();
                List draws = DispatcherProvider.getDraws();
                ArrayList<Object> rows = new ArrayList<>();
                Iterator<?> iterator = new MultiIterator(draws, (byte) 0);
                // The index counts every draw, skipped ones included, so a row's index is its
                // position in the full draw list. For example, if the second of three draws is
                // excluded, the rows get indexes 0 and 2.
                int nextIndex = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int index = nextIndex++;
                    if (index < 0) {
                        // The index overflowed.
                        BoundsUtils.throwIndexOverflow();
                        throw null;
                    }
                    VMDraw draw = (VMDraw) item;
                    String uuid = draw.getUuid();
                    DrawRow row = null;
                    // Draws without a uuid are skipped but still consume an index.
                    if (uuid != null) {
                        String visibleUuid = excluded.contains(uuid) ? null : uuid;
                        if (visibleUuid != null) {
                            File thumb = new File(thumbRoot, visibleUuid.concat(".png"));
                            String name = draw.getTitle();
                            // A missing title or description becomes an empty string.
                            if (name == null) name = "";
                            String description = draw.getDescription();
                            if (description == null) description = "";
                            String path = thumb.getPath();
                            String mtimePath = thumb.getPath();
                            // Path and mtime come from the same thumbnail file, and nullSafeEquals
                            // with TRUE counts a null showOnMap as false.
                            row = new DrawRow(visibleUuid, name, description,
                                    path,
                                    new File(mtimePath).lastModified(),
                                    ComposeParcelUtils.nullSafeEquals(
                                            draw.getShowOnMap(), Boolean.TRUE),
                                    index);
                        }
                    }
                    if (row != null) {
                        rows.add(row);
                    }
                }
                return rows;
            }

            // ── Mode 4: marker rows ───────────────────────
            case 4: {
                ResultUtils.throwOnFailure(obj);
                // Read once per run, so every marker in this pass uses the same coordinate format.
                String coordinateFormat = receiver.app
                        .settingsStore().current().coordinateFormat;
                List markers =
                        DispatcherProvider.getMarkers();
                // Unlike draws and tracks, markers are not filtered by the repository's set and
                // carry no index.
                ArrayList<Object> rows = new ArrayList<>();
                Iterator<?> iterator = new MultiIterator(
                        markers, (byte) 0);
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    VMMarker marker = (VMMarker) item;
                    String uuid = marker.getUuid();
                    MarkerRowUi row;
                    // Markers without a uuid are dropped.
                    if (uuid == null) {
                        row = null;
                    } else {
                        // Blank or missing titles fall back to the formatted coordinates.
                        String name = marker.getTitle();
                        if (name != null) {
                            if (StringUtils.isBlank(name)) {
                                name = null;
                            }
                            if (name == null) {
                                name = Preconditions2.formatCoordinate(coordinateFormat,
                                        marker.getLatitude(),
                                        marker.getLongitude());
                            }
                        } else {
                            name = Preconditions2.formatCoordinate(coordinateFormat,
                                    marker.getLatitude(),
                                    marker.getLongitude());
                        }
                        String body = marker.getSnippet();
                        if (body == null) body = "";
                        row = new MarkerRowUi(uuid,
                                name,
                                body,
                                marker.getLatitude(),
                                marker.getLongitude(),
                                MarkerTypeMap.icons[marker.getColorIndex()],
                                !marker.getPhotos().isEmpty());
                    }
                    if (row != null) {
                        rows.add(row);
                    }
                }
                return rows;
            }

            // ── Mode 5: track rows ────────────────────────
            case 5:
            default: {
                ResultUtils.throwOnFailure(obj);
                File thumbRoot = new File(
                        receiver.appContext.getFilesDir(),
                        "Thumbnails_v3");
                Set<?> excluded = (Set<?>)
                        receiver.mapRepository.stateView.getValue();
                // Same steps and index rule as mode 3 over tracks; each row also carries the
                // region name, the track description and the pinned flag.
                List tracks = DispatcherProvider.getTracks();
                ArrayList<Object> rows = new ArrayList<>();
                Iterator<?> iterator = new MultiIterator(tracks, (byte) 0);
                int nextIndex = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int index = nextIndex++;
                    if (index < 0) {
                        // The index overflowed.
                        BoundsUtils.throwIndexOverflow();
                        throw null;
                    }
                    VMTrack track = (VMTrack) item;
                    String uuid = track.getUuid();
                    TrackRowUi row = null;
                    if (uuid != null) {
                        String visibleUuid = excluded.contains(uuid) ? null : uuid;
                        if (visibleUuid != null) {
                            File thumb = new File(thumbRoot, visibleUuid.concat(".png"));
                            String name = track.getTitle();
                            if (name == null) name = "";
                            String description = track.getDescription();
                            if (description == null) description = "";
                            String path = thumb.getPath();
                            String mtimePath = thumb.getPath();
                            row = new TrackRowUi(visibleUuid, name, description,
                                    path,
                                    new File(mtimePath).lastModified(),
                                    track.getRegionDisplayName(),
                                    track.getTrackDescription(),
                                    track.isPinnedOnMap(),
                                    index);
                        }
                    }
                    if (row != null) {
                        rows.add(row);
                    }
                }
                return rows;
            }
        }
    }
}
