package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.compass.NavigationActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The journal screen's view model: the Markers / Tracks / Draws lists, the selection, the dialog
 * and the loading flags, reduced from the screen's intents (TabEvent) into one JournalUiState2.
 * Each tab is loaded by a JournalRefreshCoroutine; refreshTokens holds the token of the latest
 * refresh per tab so that a stale one drops its results.
 */
public final class MapViewModel3 extends AndroidViewModel {
    public final Context appContext;
    public final MyApp app;
    public final MarkerPhotoStore fileStore;
    public final PendingDeletionQueue mapRepository;
    public final MutableState state;
    public final StateFlowWrapper uiState;
    /** Receives a per-item share (MapTaskCoroutine label 6): the file to send, or its failure. */
    public final ObjectsViewModel objects;
    /** One-shot events for the screen (snack messages, undo offers, screens to open). */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    public final EnumMap<Tab, Long> refreshTokens = new EnumMap<>(Tab.class);
    public final EnumMap<Tab, Job> activeRefreshes = new EnumMap<>(Tab.class);
    private long nextToken;

    public MapViewModel3(Application application) {
        super(application);
        this.appContext = application.getApplicationContext();
        this.app = (MyApp) application;
        this.fileStore = new MarkerPhotoStore(this.appContext);
        // The app's queue, whose pending ids the map hides too.
        this.mapRepository = this.app.getSharedState();
        this.state = ResultState.of(new JournalUiState2(Tab.MARKERS, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), new LinkedHashSet(), null, null, null, false, true, true));
        this.uiState = StateFlows.readOnly(this.state);
        this.objects = new ObjectsViewModel(application);
        // The first tab loads at once; the others wait for loadRemainingTabs.
        launchTask(Tab.MARKERS);
    }

    private JournalUiState2 current() {
        return (JournalUiState2) this.state.getValue();
    }

    /** Starts a refresh of tab, cancelling the one still running for it. */
    public final void launchTask(Tab tab) {
        long token = ++this.nextToken;
        this.refreshTokens.put(tab, token);
        Job previous = this.activeRefreshes.remove(tab);
        if (previous != null) {
            previous.cancel(null);
        }
        Object old;
        do {
            old = this.state.getValue();
            LinkedHashSet loading = new LinkedHashSet(((JournalUiState2) old).loadingTabs);
            loading.add(tab);
            if (this.state.compareAndSet(old, JournalUiState2.copy((JournalUiState2) old, null, null, null, null, loading,
                    null, null, null, false, false, false, 2047 & ~16))) {
                break;
            }
        } while (true);
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new JournalRefreshCoroutine(tab, this, token));
        // A refresh that already finished has cleared its own entry.
        if (!job.isCompleted() && Long.valueOf(token).equals(this.refreshTokens.get(tab))) {
            this.activeRefreshes.put(tab, job);
        }
    }

    /** Loads the tabs that were never loaded (the first one loads when the model is made). */
    public final void loadRemainingTabs() {
        for (Tab tab : Tab.ENTRIES) {
            if (!this.refreshTokens.containsKey(tab)) {
                launchTask(tab);
            }
        }
    }

    /** An intent from the screen: a refresh starts a load, everything else is reduced into the state. */
    public final void onIntent(TabEvent intent) {
        if (intent instanceof RefreshTabEvent) {
            launchTask(((RefreshTabEvent) intent).tab);
        } else if (intent instanceof TrackChangedEvent) {
            launchTask(Tab.TRACKS);
        } else if (intent == OpenAction.INSTANCE || intent == FindOnMapAction.INSTANCE || intent == PropertiesAction.INSTANCE
                || intent == NavigateAction.INSTANCE) {
            onItemAction(intent);
        } else if (intent == DeleteAction.INSTANCE || intent == RenameAction.INSTANCE || intent == ShareAction.INSTANCE) {
            openDialog(intent);
        } else if (intent == SecondaryTabAction.INSTANCE && current().dialog instanceof DeleteDialog) {
            // The confirmation's confirm button closes it and deletes the item.
            handleAction(intent);
            onItemAction(DeleteAction.INSTANCE);
        } else if (intent instanceof TextEvent || intent instanceof EventWrapper) {
            onDialogResult(intent);
        } else if (intent == ToggleMapAction.INSTANCE) {
            toggleShownOnMap();
        } else {
            handleAction(intent);
        }
    }

    /**
     * A menu action on the selected item: a deletion, which can be undone until it runs (CoroutineTask
     * kind 1), or showing the item on the map, a track's properties or navigation to a marker, which
     * the screen opens (ShowOnMapEvent, the dialog's arguments, the Intent).
     */
    private void onItemAction(TabEvent action) {
        JournalUiState2 s = current();
        Tab tab = s.selectedItemTab;
        String id = s.selectedItemId;
        if (tab == null || id == null) {
            return;
        }
        if (action == DeleteAction.INSTANCE) {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null,
                    new CoroutineTask(this, OverlayKind.values()[tab.ordinal()], new DeletionTarget(tab, id), null, (byte) 1), 3);
        } else if (action == PropertiesAction.INSTANCE) {
            // The screen shows the track's dialog with these arguments; its "track_data_changed" result reloads the tracks.
            Bundle arguments = new Bundle();
            arguments.putString("track_uuid", id);
            this.events.tryEmit(arguments);
        } else if (action == NavigateAction.INSTANCE) {
            Object marker = selectedRow(s);
            if (marker instanceof MarkerRowUi) {
                this.events.tryEmit(new Intent(this.appContext, NavigationActivity.class)
                        .putExtra("target_lat", ((MarkerRowUi) marker).latitude).putExtra("target_lng", ((MarkerRowUi) marker).longitude));
            }
        } else if (tab == Tab.MARKERS) {
            this.events.tryEmit(new ShowOnMapEvent("showMarker", "markerUUID", id));
        } else {
            this.events.tryEmit(new ShowOnMapEvent(tab == Tab.TRACKS ? "showTrack" : "showDraw", "uuid", id));
        }
    }

    /** The row of the selected item in its tab's list, or null. */
    private static Object selectedRow(JournalUiState2 s) {
        String id = s.selectedItemId;
        if (s.selectedItemTab == null || id == null) {
            return null;
        }
        for (Object row : s.selectedItemTab == Tab.MARKERS ? s.markers : s.selectedItemTab == Tab.TRACKS ? s.tracks : s.draws) {
            if (row instanceof MarkerRowUi && id.equals(((MarkerRowUi) row).markerId) || row instanceof TrackRowUi
                    && id.equals(((TrackRowUi) row).rowId) || row instanceof DrawRow && id.equals(((DrawRow) row).id)) {
                return row;
            }
        }
        return null;
    }

    /** Puts dialog (null closes it) into the state, which the screen shows (UiHelpers.resultTryCompose). */
    private void setDialog(JournalDialog dialog) {
        Object old;
        do {
            old = this.state.getValue();
        } while (!this.state.compareAndSet(old, JournalUiState2.copy((JournalUiState2) old, null, null, null, null, null,
                null, null, dialog, false, false, false, 2047 & ~128)));
    }

    /** Opens the dialog of a menu action on the selected item: the delete confirmation, the rename field or the share formats. */
    private void openDialog(TabEvent action) {
        JournalUiState2 s = current();
        Object row = selectedRow(s);
        if (row == null) {
            return;
        }
        if (action == ShareAction.INSTANCE) {
            setDialog(ClearDialog.INSTANCE);
            return;
        }
        String title = row instanceof MarkerRowUi ? ((MarkerRowUi) row).title
                : row instanceof TrackRowUi ? ((TrackRowUi) row).rowTitle : ((DrawRow) row).title;
        setDialog(action == RenameAction.INSTANCE ? new RenameRequest(s.selectedItemTab, title)
                : new DeleteDialog(s.selectedItemTab, title, row instanceof MarkerRowUi && ((MarkerRowUi) row).hasPhotos,
                        row instanceof TrackRowUi ? ((TrackRowUi) row).shownOnMap : row instanceof DrawRow && ((DrawRow) row).isShownOnMap));
    }

    /**
     * The rename field's new title (a drawing keeps its description; its tab reloads after the write,
     * AppTaskCoroutine kind 9) or the share sheet's format (MapTaskCoroutine label 6); both close the dialog.
     */
    private void onDialogResult(TabEvent event) {
        JournalUiState2 s = current();
        JournalDialog dialog = s.dialog;
        Object row = selectedRow(s);
        setDialog(null);
        if (event instanceof TextEvent && dialog instanceof RenameRequest && row instanceof DrawRow) {
            DrawRow draw = (DrawRow) row;
            ProgressListener listener = (done, total) -> {
                if (done < total) {
                    postEvent(new MessageEvent(R.string.err_general));
                }
            };
            Job job = CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null,
                    (Function2) new MapTaskCoroutine(draw.id, ((TextEvent) event).text, draw.description, listener, (byte) 11), 2);
            job.invokeOnCompletion(cause -> {
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new AppTaskCoroutine(this, dialog, null, (byte) 9), 3);
                return Unit.INSTANCE;
            });
        } else if (event instanceof EventWrapper && dialog == ClearDialog.INSTANCE && row != null) {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, (Function2) new MapTaskCoroutine(null,
                    this.objects, new ShareRequest(s.selectedItemId, ShareType.values()[s.selectedItemTab.ordinal()]),
                    ExportFormat.values()[((EventWrapper) event).format.ordinal()], (byte) 6), 2);
        }
    }

    /**
     * Shows the selected track or drawing on the map, or hides it (TrackHighlightCoroutine kinds 0
     * and 1 store the flag), then reloads its tab so its row and menu show the new state.
     */
    private void toggleShownOnMap() {
        JournalUiState2 s = current();
        Tab tab = s.selectedItemTab;
        String id = s.selectedItemId;
        if (id == null || (tab != Tab.TRACKS && tab != Tab.DRAWS)) {
            return;
        }
        boolean shown = false;
        for (Object row : tab == Tab.TRACKS ? s.tracks : s.draws) {
            if (row instanceof TrackRowUi && id.equals(((TrackRowUi) row).rowId)) {
                shown = ((TrackRowUi) row).shownOnMap;
            } else if (row instanceof DrawRow && id.equals(((DrawRow) row).id)) {
                shown = ((DrawRow) row).isShownOnMap;
            }
        }
        boolean show = !shown;
        Job job = CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null,
                (scope, c) -> new TrackHighlightCoroutine(id, show, (byte) (tab == Tab.TRACKS ? 0 : 1)).run((kotlin.coroutines.Continuation) c), 3);
        job.invokeOnCompletion(cause -> {
            launchTask(tab);
            return Unit.INSTANCE;
        });
    }

    public final void dispatchEvent(TabEvent event) {
        onIntent(event);
    }

    public final void dispatchUiEvent(UndoableItem event) {
        this.events.tryEmit(event);
    }

    public final void postEvent(MessageEvent event) {
        this.events.tryEmit(event);
    }

    /** Whether an import is running: the screen shows its progress while true. */
    public final void setLoading(boolean loading) {
        Object old;
        do {
            old = this.state.getValue();
        } while (!this.state.compareAndSet(old, JournalUiState2.copy((JournalUiState2) old, null, null, null, null, null,
                null, null, null, loading, false, false, 2047 & ~256)));
    }

    public final void setBusy(boolean busy) {
        setLoading(busy);
    }

    /** Reduces event into the ui state. */
    public final void handleAction(TabEvent event) {
        Object old;
        do {
            old = this.state.getValue();
        } while (!this.state.compareAndSet(old, reduce((JournalUiState2) old, event)));
    }

    private static JournalUiState2 reduce(JournalUiState2 s, TabEvent event) {
        if (event instanceof SelectTabEvent) {
            return JournalUiState2.copy(s, ((SelectTabEvent) event).tab, null, null, null, null, null, null, null, false, false, false, 2047 & ~1);
        }
        if (event instanceof MarkersLoaded) {
            return JournalUiState2.copy(s, null, ((MarkersLoaded) event).markers, null, null, null, null, null, null, false, false, false, 2047 & ~2);
        }
        if (event instanceof TracksLoaded) {
            return JournalUiState2.copy(s, null, null, ((TracksLoaded) event).tracks, null, null, null, null, null, false, false, false, 2047 & ~4);
        }
        if (event instanceof DrawsLoaded) {
            return JournalUiState2.copy(s, null, null, null, ((DrawsLoaded) event).draws, null, null, null, null, false, false, false, 2047 & ~8);
        }
        if (event instanceof RefreshFinished || event instanceof LoadingFinishedEvent) {
            Tab tab = event instanceof RefreshFinished ? ((RefreshFinished) event).tab : ((LoadingFinishedEvent) event).tab;
            LinkedHashSet loading = new LinkedHashSet(s.loadingTabs);
            loading.remove(tab);
            return JournalUiState2.copy(s, null, null, null, null, loading, null, null, null, false, false, false, 2047 & ~16);
        }
        if (event instanceof SelectItem) {
            // The row's menu button selects its item too, so picking the selected item keeps it.
            SelectItem select = (SelectItem) event;
            return JournalUiState2.copy(s, null, null, null, null, null, select.tab, select.id,
                    null, false, false, false, 2047 & ~(32 | 64));
        }
        if (event instanceof ItemDeletedEvent) {
            ItemDeletedEvent deleted = (ItemDeletedEvent) event;
            List markers = s.markers, tracks = s.tracks, draws = s.draws;
            if (deleted.tab == Tab.MARKERS) {
                markers = new ArrayList();
                for (Object row : s.markers) if (!deleted.id.equals(((MarkerRowUi) row).markerId)) markers.add(row);
            } else if (deleted.tab == Tab.TRACKS) {
                tracks = new ArrayList();
                for (Object row : s.tracks) if (!deleted.id.equals(((TrackRowUi) row).rowId)) tracks.add(row);
            } else {
                draws = new ArrayList();
                for (Object row : s.draws) if (!deleted.id.equals(((DrawRow) row).id)) draws.add(row);
            }
            boolean wasSelected = deleted.id.equals(s.selectedItemId);
            return JournalUiState2.copy(s, null, markers, tracks, draws, null, null, null, null, false, false, false,
                    2047 & ~(2 | 4 | 8) & ~(wasSelected ? 32 | 64 | 128 : 0));
        }
        if (event instanceof PrimaryTabAction || event instanceof SecondaryTabAction) {
            // Closing the dialog (dismiss or after its confirm button).
            return JournalUiState2.copy(s, null, null, null, null, null, null, null, null, false, false, false, 2047 & ~128);
        }
        if (event instanceof TertiaryTabAction) {
            // Back while an item is selected (the only time the back handler is enabled) clears the selection.
            return JournalUiState2.copy(s, null, null, null, null, null, null, null, null, false, false, false, 2047 & ~(32 | 64));
        }
        // Flips the flag that the top bar shows for the open tab: Tracks' or Draws' (it shows none on Markers).
        if (event instanceof QuaternaryTabAction && s.selectedTab == Tab.TRACKS) {
            return JournalUiState2.copy(s, null, null, null, null, null, null, null, null, false, !s.showTrackMarkers, false, 2047 & ~512);
        }
        if (event instanceof QuaternaryTabAction && s.selectedTab == Tab.DRAWS) {
            return JournalUiState2.copy(s, null, null, null, null, null, null, null, null, false, false, !s.showDrawMarkers, 2047 & ~1024);
        }
        return s;
    }

    /** Track thumbnails were redrawn: their rows take the new file times so the images reload. */
    public final void onTracksProcessed() {
        applyCounts(null);
    }

    /** Draw thumbnails were redrawn: their rows take the new file times. */
    public final void onThumbnailsGenerated() {
        applyCounts(null);
    }

    /** Reads the thumbnail file times of the listed tracks and draws and puts them into their rows. */
    public final Object applyCounts(Object completion) {
        Map drawTimes = (Map) new MapItemsLoader(this, null, (byte) 0).invokeSuspend(Unit.INSTANCE);
        Map trackTimes = (Map) new MapItemsLoader(this, null, (byte) 1).invokeSuspend(Unit.INSTANCE);
        Object old;
        JournalUiState2 s;
        do {
            old = this.state.getValue();
            s = (JournalUiState2) old;
            List tracks = new ArrayList();
            for (Object item : s.tracks) {
                TrackRowUi row = (TrackRowUi) item;
                Long time = (Long) trackTimes.get(row.rowId);
                tracks.add(time == null || time == row.thumbnailRevision ? row : new TrackRowUi(row.rowId, row.rowTitle,
                        row.rowDescription, row.thumbnailPath, time, row.region, row.trackDescription, row.shownOnMap, row.sortIndex));
            }
            List draws = new ArrayList();
            for (Object item : s.draws) {
                DrawRow row = (DrawRow) item;
                Long time = (Long) drawTimes.get(row.id);
                draws.add(time == null || time == row.thumbnailRevision ? row : new DrawRow(row.id, row.title, row.description,
                        row.thumbnailPath, time, row.isShownOnMap, row.sortIndex));
            }
            if (this.state.compareAndSet(old, JournalUiState2.copy(s, null, null, tracks, draws, null, null, null, null,
                    false, false, false, 2047 & ~(4 | 8)))) {
                break;
            }
        } while (true);
        return Unit.INSTANCE;
    }
}
