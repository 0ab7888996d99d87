/*
 * Handles the map screen's tool selection and the UI effects of the active tool. setActiveTool
 * toggles the tool in the shared MapPanelState, closes the panel and saves both names to
 * SavedStateHandle. It then either undoes the wiki changes when a tool is switched off, or shows
 * the UI for the newly chosen tool. refresh reapplies only the visual state of the current tool,
 * without opening dialogs, so it can run again safely.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.SavedStateHandle;

import com.google.android.material.card.MaterialCardView;
import com.ralbemex.ralbemex.R;

public final class MapToolHandler {
    public final MapStateHolder2 host;
    public final ControllerSet navigator;

    public MapToolHandler(MapStateHolder2 host, ControllerSet navigator) {
        this.host = host;
        this.navigator = navigator;
    }

    public final MapPanelState getState() {
        return (MapPanelState) this.host.state.getValue();
    }

    public final void setActiveTool(LayoutPhase activeTool) {
        // Read before the state changes; it tells whether this call switches the tool off.
        boolean z = getState().activeTool == activeTool;
        ControllerSet mapSession = this.navigator;
        // Panels are reset before the new state is written, so stale panel UI doesn't linger under
        // the new tool.
        mapSession.resetPanels();
        MapStateHolder2 mapStateHolder2 = this.host;
        MutableState stateFlow = mapStateHolder2.stateFlow;
        MapPanelState mapPanelState = (MapPanelState) stateFlow.getValue();
        mapPanelState.getClass();
        // Choosing the active tool again turns it off
        MapPanelState updated = MapPanelState.copy(mapPanelState, mapPanelState.activeTool == activeTool ? LayoutPhase.NONE : activeTool, PanelMode.NONE, null, 4);
        stateFlow.setValue(null, updated);
        SavedStateHandle preferenceStore = mapStateHolder2.savedState;
        // Both enum names are written to SavedStateHandle, so the choice can be restored from
        // those keys.
        preferenceStore.set("activeMapTool", updated.activeTool.name());
        preferenceStore.set("activeMapPanel", updated.activePanel.name());
        // Switching off does not run the show branch below; only the WIKI tool has extra undo
        // work, re-checking its toggle and re-enabling gestures.
        if (z) {
            if (activeTool == LayoutPhase.WIKI) {
                SocketConnection socketConnection = ((Downloader) mapSession.downloader).connection;
                if (socketConnection != null) {
                    ((SwitchCompat) socketConnection.toggle).setChecked(true);
                }
                ((Clock2) mapSession.gestures).setEnabled(true);
            }
            return;
        }
        MapUiController mapUiController = (MapUiController) mapSession.rulerDrawController;
        switch (activeTool.ordinal()) {
            // Ordinal 0 needs no UI, whether turned on here or in refresh.
            case 0:
                return;
            case 1:
                // Shows the card and text view (0 is View.VISIBLE) and tints the button red to
                // mark it active.
                MultiRoleHolder vetusMapDrawUi = mapUiController.drawFactory;
                ((MaterialCardView) ((LocationTracker) vetusMapDrawUi.secondary).messageSink).setVisibility(0);
                ((TextView) ((LocationTracker) vetusMapDrawUi.secondary).eventFlow).setVisibility(0);
                ((AppCompatImageButton) ((LocationTracker) vetusMapDrawUi.secondary).fusedLocationClient).setImageTintList(CoroutineBuilders.getColorStateList(mapUiController.context, R.color.red));
                return;
            case 2:
                mapUiController.showDrawingState();
                return;
            case 3:
                MapRenderParams mapRenderParams = (MapRenderParams) mapSession.adjustment;
                ((AppCompatImageButton) ((LocationTracker) mapRenderParams.listener.secondary).settingsCheck).setImageTintList(CoroutineBuilders.getColorStateList(mapRenderParams.context, R.color.red));
                EventLogger.EMPTY_ENTRY.log("myEvent openMoveDialog");
                try {
                    // Any exception while building or showing the move dialog is logged and
                    // swallowed, so the tool state set above is kept.
                    CacheUtils.newAdjustmentFragment(MapUtils.isNonZero(mapRenderParams.minZoom, mapRenderParams.maxZoom)).show(mapRenderParams.settings, "movedialog");
                    return;
                } catch (Exception e) {
                    EventLogger.EMPTY_ENTRY.logException(e);
                    return;
                }
            case 4:
                Clock2 wikiTagsController = (Clock2) mapSession.gestures;
                wikiTagsController.refresh();
                androidx.fragment.app.FragmentManager featureToggles = wikiTagsController.fragmentManager;
                // The dialog is shown only if the controller allows it and the FragmentManager has
                // not saved state, since showing after state is saved throws.
                if (((Boolean) wikiTagsController.canShowDialog.invoke()).booleanValue() && !featureToggles.isStateSaved()) {
                    new WikiTagsDialogFragment().show(featureToggles, "WikiTagsDialogFragment");
                }
                return;
            default:
                // Reached only if LayoutPhase gains a constant that this switch does not handle.
                DispatchHelper.throwNoWhenBranch();
                return;
        }
    }

    public final void refresh() {
        LayoutPhase layoutPhase = getState().activeTool;
        ControllerSet mapSession = this.navigator;
        MapUiController mapUiController = (MapUiController) mapSession.rulerDrawController;
        layoutPhase.getClass();
        // Matches the cases in setActiveTool, but case 3 only re-tints and case 4 only refreshes;
        // no dialogs or logging.
        switch (layoutPhase.ordinal()) {
            case 0:
                return;
            case 1:
                MultiRoleHolder vetusMapDrawUi = mapUiController.drawFactory;
                ((MaterialCardView) ((LocationTracker) vetusMapDrawUi.secondary).messageSink).setVisibility(0);
                ((TextView) ((LocationTracker) vetusMapDrawUi.secondary).eventFlow).setVisibility(0);
                ((AppCompatImageButton) ((LocationTracker) vetusMapDrawUi.secondary).fusedLocationClient).setImageTintList(CoroutineBuilders.getColorStateList(mapUiController.context, R.color.red));
                return;
            case 2:
                mapUiController.showDrawingState();
                return;
            case 3:
                MapRenderParams mapRenderParams = (MapRenderParams) mapSession.adjustment;
                ((AppCompatImageButton) ((LocationTracker) mapRenderParams.listener.secondary).settingsCheck).setImageTintList(CoroutineBuilders.getColorStateList(mapRenderParams.context, R.color.red));
                return;
            case 4:
                ((Clock2) mapSession.gestures).refresh();
                return;
            default:
                DispatchHelper.throwNoWhenBranch();
                return;
        }
    }
}
