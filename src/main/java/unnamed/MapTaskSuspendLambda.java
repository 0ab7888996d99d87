/*
 * Runs one of five suspend bodies, chosen by branch, using up to four captured values held in
 * input and the three arg fields. invoke calls create to make a fresh instance bound to the given
 * continuation, then runs invokeSuspend on that copy with Unit as the result. Branch 0 builds a
 * share item for a marker, track or drawing row. Branch 1 sends newly parsed import lists either
 * to an immediate import or to a confirmation. Branch 2 writes tile-download progress into a
 * progress bar and a text view. Branches 3 and 4 export a drawing or a track to a file and wrap it
 * in a share intent.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralbemex.ralbemex.mapcache.MapCacheFragment;
import com.ralbemex.ralbemex.models.VMDraw;
import com.ralbemex.ralbemex.models.VMTrack;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapTaskSuspendLambda extends LambdaContinuation implements Function2 {
    // Selects which of the five coroutine bodies this instance runs.
    public final byte branch;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Not final because branches 3 and 4 receive it only after construction: create assigns the
     * value it was called with, and their bodies read it as the scope. Branches 0 to 2 capture it
     * through the first constructor.
     */
    public Object input;

    /**
     * Used by branches 0 to 2, where all four captured values, input included, are fixed when the
     * instance is built.
     */
    public MapTaskSuspendLambda(Object input, Object firstArg, Object secondArg, Object thirdArg, Continuation3 completion, byte branch) {
        super(2, completion);
        this.branch = branch;
        this.input = input;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Used by branches 3 and 4. input stays null here until create copies the instance and assigns
     * it.
     */
    public MapTaskSuspendLambda(Object firstArg, Context context, ExportFormat config, Continuation3 completion, byte branch) {
        super(2, completion);
        this.branch = branch;
        this.firstArg = firstArg;
        this.secondArg = context;
        this.thirdArg = config;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        switch (branch) {
            case 0: {
                MapViewModel3 mapViewModel = (MapViewModel3) firstArg;
                TrackRowUi trackRow = (TrackRowUi) secondArg;
                MarkerRowUi marker = (MarkerRowUi) input;
                DrawRow drawRow = (DrawRow) thirdArg;
                return new MapTaskSuspendLambda(marker, mapViewModel, trackRow, drawRow, completion, (byte) 0);
            }
            case 1: {
                return new MapTaskSuspendLambda((List) input, (GpxImportViewModel) firstArg, (List) secondArg, (List) thirdArg, completion, (byte) 1);
            }
            case 2: {
                return new MapTaskSuspendLambda((LayoutStateHolder) input, (TileDownloadProgress) firstArg, (MapCacheFragment) secondArg, (OnlineMapInfo) thirdArg, completion, (byte) 2);
            }
            case 3: {
                MapTaskSuspendLambda fresh = new MapTaskSuspendLambda((String) firstArg, (Context) secondArg, (ExportFormat) thirdArg, completion, (byte) 3);
                fresh.input = value;
                return fresh;
            }
            default: {
                MapTaskSuspendLambda fresh = new MapTaskSuspendLambda((TrackTrimDialog) firstArg, (Context) secondArg, (ExportFormat) thirdArg, completion, (byte) 4);
                fresh.input = value;
                return fresh;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (branch) {
            // Every case makes a fresh copy through create and runs it with Unit, so the captured
            // fields of this instance are reused by each copy.
            case 0: return ((MapTaskSuspendLambda) create((HasSupertype) value, (Continuation3) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1: return ((MapTaskSuspendLambda) create((HasSupertype) value, (Continuation3) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2: return ((MapTaskSuspendLambda) create((HasSupertype) value, (Continuation3) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3: return ((MapTaskSuspendLambda) create((HasSupertype) value, (Continuation3) continuation)).invokeSuspend(Unit.INSTANCE);
            default: return ((MapTaskSuspendLambda) create((HasSupertype) value, (Continuation3) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (branch) {
            case 0: {
                MapViewModel3 mapViewModel = (MapViewModel3) firstArg;
                TrackRowUi trackRow = (TrackRowUi) secondArg;
                DrawRow drawRow = (DrawRow) thirdArg;
                ResultUtils.throwOnFailure(result);
                MarkerRowUi marker = (MarkerRowUi) input;
                // Stays null when no row is given or when the track is the active one, so the
                // caller gets null instead of a share item.
                ShareItem shareTarget = null;
                if (marker != null) {
                    String markerId = marker.markerId;
                    // These getClass() calls only force a NullPointerException when the value is
                    // null.
                    mapViewModel.fileStore.getClass();
                    // The third argument is true when getMarkerPhotos returns a non-empty list,
                    // because isEmpty() ^ true negates isEmpty().
                    shareTarget = new ShareItem(Tab.MARKERS, markerId, ValueHolder9.getMarkerPhotos(markerId).isEmpty() ^ true, null, null, false, 56);
                } else {
                    if (trackRow != null) {
                        ActiveTrackLock settings = ActiveTrackStore.lock;
                        Context appContext = mapViewModel.appContext;
                        appContext.getClass();
                        // The active (recording) track is not offered for sharing.
                        if (ComposeParcelUtils.nullSafeEquals(ActiveTrackStore.getActiveTrackUuid(appContext), trackRow.rowId)) {
                            return shareTarget;
                        }
                    }
                    if (trackRow != null) {
                        String rowId = trackRow.rowId;
                        String rowTitle = trackRow.rowTitle;
                        // The subtitle joins only the non-blank values among region and
                        // description with " · ". For example, region "Alps" with a blank
                        // description gives "Alps", and two blank values give an empty string.
                        Iterable iterable = CollectionUtils3.listOf(new String[]{trackRow.region, trackRow.rowDescription});
                        ArrayList list = new ArrayList();
                        for (Object item : iterable) {
                            if (true ^ StringUtils.isBlank((String) item)) {
                                list.add(item);
                            }
                        }
                        shareTarget = new ShareItem(Tab.TRACKS, rowId, false, rowTitle, CollectionUtils.joinToString(list, " · ", null, null, null, 62), trackRow.shownOnMap, 4);
                    } else if (drawRow != null) {
                        shareTarget = new ShareItem(Tab.DRAWS, drawRow.id, false, drawRow.title, null, drawRow.isShownOnMap, 20);
                    }
                }
                return shareTarget;
            }
            case 1: {
                List draws = (List) thirdArg;
                List tracks = (List) secondArg;
                GpxImportViewModel viewModel = (GpxImportViewModel) firstArg;
                MutableState loadingState = viewModel.loadingState;
                ResultUtils.throwOnFailure(result);
                List markers = (List) input;
                // Markers are checked first, then tracks, then draws, and the first non-empty list
                // decides. A single item is imported right away on the default dispatcher. Several
                // items store a selection and ask for confirmation with the count. All three lists
                // empty sets the empty state. The later non-empty kinds wait in next, offered the
                // same way once this kind's import ends or is dropped.
                viewModel.next = !markers.isEmpty() && !(tracks.isEmpty() && draws.isEmpty()) ? new ImportSelection(RenderPass.TRACKS, Collections.emptyList(), tracks, draws)
                        : !tracks.isEmpty() && !draws.isEmpty() ? new ImportSelection(RenderPass.DRAWS, Collections.emptyList(), Collections.emptyList(), draws) : null;
                // Worked case: two markers, no tracks and one drawing. next becomes a TRACKS
                // selection with empty markers and tracks plus the one drawing, state becomes a
                // MARKERS selection, and the loading state shows Confirmation(MARKERS, 2).
                if (markers.size() == 1) {
                    // Each single-item path clears the loading state before launching. The
                    // ImportSuspendLambda branch byte selects the kind: 1 for markers, 2 for
                    // tracks and 0 for drawings.
                    loadingState.clear(null);
                    CloseableHandle scope = ViewModelScopes.getViewModelScope(viewModel);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = DispatcherHolder3.DEFAULT;
                    CoroutineBuilders.launch(scope, dispatcher, null, (Function2) new ImportSuspendLambda(markers, viewModel, null, (byte) 1), 2);
                } else if (markers.size() > 1) {
                    viewModel.state = new ImportSelection(RenderPass.MARKERS, markers, null, null, 12);
                    loadingState.getClass();
                    loadingState.setValue(null, new Confirmation(RenderPass.MARKERS, markers.size()));
                } else if (tracks.size() == 1) {
                    loadingState.clear(null);
                    CloseableHandle scope = ViewModelScopes.getViewModelScope(viewModel);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = DispatcherHolder3.DEFAULT;
                    CoroutineBuilders.launch(scope, dispatcher, null, (Function2) new ImportSuspendLambda(tracks, viewModel, null, (byte) 2), 2);
                } else if (tracks.size() > 1) {
                    // secondArg is the same tracks list, so the stored selection holds every
                    // parsed track.
                    List selectedTracks = (List) secondArg;
                    viewModel.state = new ImportSelection(RenderPass.TRACKS, null, selectedTracks, null, 10);
                    loadingState.getClass();
                    loadingState.setValue(null, new Confirmation(RenderPass.TRACKS, tracks.size()));
                } else if (draws.size() == 1) {
                    loadingState.clear(null);
                    CloseableHandle scope = ViewModelScopes.getViewModelScope(viewModel);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = DispatcherHolder3.DEFAULT;
                    CoroutineBuilders.launch(scope, dispatcher, null, (Function2) new ImportSuspendLambda(draws, viewModel, null, (byte) 0), 2);
                } else if (draws.size() > 1) {
                    viewModel.state = new ImportSelection(RenderPass.DRAWS, null, null, draws, 6);
                    loadingState.getClass();
                    loadingState.setValue(null, new Confirmation(RenderPass.DRAWS, draws.size()));
                } else {
                    loadingState.getClass();
                    loadingState.setValue(null, EmptyFactory.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                LayoutStateHolder holder = (LayoutStateHolder) input;
                ((LinearProgressIndicator) holder.thirdValue).setProgress(((TileDownloadProgress) firstArg).progressValue);
                // Locale.US keeps a dot as the decimal separator whatever the device locale, so
                // 12.34 tiles per second shows as "12.3".
                String speedText = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{((TileDownloadProgress) firstArg).tilesPerSecond}, 1));
                StringBuilder builder = new StringBuilder();
                builder.append(((OnlineMapInfo) thirdArg).mapName);
                builder.append('\n');
                builder.append(((TileDownloadProgress) firstArg).processed);
                builder.append(" / ");
                builder.append(((TileDownloadProgress) firstArg).total);
                builder.append(" · ");
                long total = ((TileDownloadProgress) firstArg).total;
                // The percentage is truncated to an int and capped at 100. A total of zero or less
                // gives 0 instead of dividing by zero. For example, 250 of 1000 gives 25.
                builder.append(total > 0 ? (int) Math.min(100.0d, (((TileDownloadProgress) firstArg).processed * 100.0d) / total) : 0);
                builder.append("% · ");
                builder.append(speedText);
                builder.append(" tiles/s · z");
                builder.append(((TileDownloadProgress) firstArg).zoom);
                // The second line appears only when failed is positive, and it labels the failed
                // count as skipped.
                if (((TileDownloadProgress) firstArg).failed > 0) {
                    builder.append("\nDownloaded: ");
                    builder.append(((TileDownloadProgress) firstArg).downloaded);
                    builder.append(" · skipped: ");
                    builder.append(((TileDownloadProgress) firstArg).failed);
                }
                ((TextView) holder.secondValue).setText(builder.toString());
                return Unit.INSTANCE;
            }
            case 3: {
                HasSupertype scope = (HasSupertype) input;
                ResultUtils.throwOnFailure(result);
                String drawId = (String) firstArg;
                Context context = (Context) secondArg;
                ExportFormat config = (ExportFormat) thirdArg;
                Object shareResult;
                // Any Throwable from the lookup, the file write or the intent creation becomes a
                // Failure3 value instead of propagating.
                try {
                    VMDraw draw = DispatcherProvider.getDraw(drawId);
                    // An unknown id yields null without any log entry.
                    if (draw == null) {
                        shareResult = null;
                    } else {
                        context.getClass();
                        // The export file is written first and then exposed through the
                        // FileProvider authority formed from the package name plus
                        // ".fileprovider". The intent carries the format's MIME type and the
                        // drawing title.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", ExportFiles.writeDrawFile(context, draw, config));
                        uri.getClass();
                        shareResult = ContentRenderer.createShareIntent(context, uri, ExportFormats.mimeType(config), draw.getTitle());
                    }
                } catch (Throwable e) {
                    shareResult = new Failure3(e);
                }
                Throwable e = ResultUtils.exceptionOrNull(shareResult);
                if (e != null) {
                    // A failure is logged with the drawing id and then reported to the caller as
                    // null, the same result as a missing drawing.
                    CallbackRegistry.EMPTY_ENTRY.logWarnWithCause(e, "Cannot share drawing %s", drawId);
                }
                if (shareResult instanceof Failure3) {
                    return null;
                }
                return shareResult;
            }
            default: {
                HasSupertype scope = (HasSupertype) input;
                ResultUtils.throwOnFailure(result);
                TrackTrimDialog dialog = (TrackTrimDialog) firstArg;
                Context context = (Context) secondArg;
                ExportFormat config = (ExportFormat) thirdArg;
                Object shareResult;
                try {
                    Dispatcher6 dispatcher = DispatcherProvider.getRealm();
                    // The track is looked up by the dialog's track UUID. The rest mirrors branch
                    // 3, using the track file and the track title.
                    VMTrack track = DispatcherProvider.findTrack(dialog.getTrackUuid());
                    if (track == null) {
                        shareResult = null;
                    } else {
                        context.getClass();
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", ExportFiles.writeTrackFile(context, track, config));
                        uri.getClass();
                        shareResult = ContentRenderer.createShareIntent(context, uri, ExportFormats.mimeType(config), track.getTitle());
                    }
                } catch (Throwable e) {
                    shareResult = new Failure3(e);
                }
                Throwable e = ResultUtils.exceptionOrNull(shareResult);
                if (e != null) {
                    // As in branch 3, a failure is logged with the id and then turned into a null
                    // result.
                    CallbackRegistry.EMPTY_ENTRY.logWarnWithCause(e, "Cannot share track %s", dialog.getTrackUuid());
                }
                if (shareResult instanceof Failure3) {
                    return null;
                }
                return shareResult;
            }
        }
    }
}
