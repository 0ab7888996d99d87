/*
 * Routes a fragment-result callback to one of three handlers chosen by the kind byte given at
 * construction. Kind 0 applies a move to the map adjustment state, stores it and republishes
 * whether any adjustment remains. Kind 1 handles a dismiss by restoring a button tint. Any other
 * kind moves the camera for a wiki request. Each branch reads its own state object from the shared
 * host.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageButton;

import com.ralbemex.ralbemex.R;

import java.util.Objects;

/** Handles a result callback; the kind selects the move, dismiss or wiki handler. */
public final class DispatchListener implements PreferenceClickHandler {

  public final ByteBufferSource host;
  /**
   * Fixed per instance. 0 and 1 pick the move and dismiss branches, and every other value falls
   * through to the wiki branch.
   */
  public final byte kind;

  public DispatchListener(ByteBufferSource host, byte kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public final void onPreferenceClick(String requestCode, Bundle data) {
    byte kind = this.kind;
    ByteBufferSource host = this.host;
    switch (kind) {
      case 0:
        // A bundle with no recognisable action returns here, so nothing is moved, stored or
        // published.
        MoveDirection action = CacheUtils.findActionByName(data);
        if (action == null) {
          return;
        }
        MapRenderParams state = (MapRenderParams) host.adjustment;
        CallbackRegistry.EMPTY_ENTRY.logDebug("moveAction: %s", action);
        // The delta comes from the action, epsilon and the current minZoom and maxZoom values.
        // These two fields are the running latitude and longitude adjustments, as the keys written
        // below show.
        MoveDelta moveDelta = MapUtils.directionVector(action, state.epsilon, state.minZoom, state.maxZoom);
        // The loader gets only this step's delta. The two fields below then add it to the running
        // total.
        state.tileLoader.invoke(moveDelta.getLatDelta(), moveDelta.getLngDelta());
        state.minZoom += moveDelta.getLatDelta();
        state.maxZoom += moveDelta.getLngDelta();
        // Persisting needs both an id from the scheduler and an available preferences instance. If
        // either is missing, the new totals stay in memory only.
        String id = (String) state.scheduler.invoke();
        if (id != null) {
          SharedPreferences preferences = CommonCallbacks.sharedPreferences;
          if (preferences != null) {
            // Keys are built from the id, so each id keeps its own pair of adjustments.
            preferences.edit().putFloat(id.concat("-latAdjustment"), (float) state.minZoom).putFloat(id.concat("-lngAdjustment"), (float) state.maxZoom).apply();
          }
        }
        // The published flag tells listeners whether any adjustment is still non-zero after this
        // move.
        boolean hasNonZero = MapUtils.isNonZero(state.minZoom, state.maxZoom);
        ((androidx.fragment.app.FragmentManager) host.resultDispatcher).setFragmentResult("move_dialog_adjustment_state", CacheUtils.createAdjustmentBundle(hasNonZero));
        return;
      case 1:
        MapRenderParams dismissState = (MapRenderParams) host.adjustment;
        CallbackRegistry.EMPTY_ENTRY.logDebug("MyEvent onDismiss");
        ((AppCompatImageButton) ((LocationTracker) dismissState.listener.secondary).settingsCheck)
            .setImageTintList(CoroutineBuilders.colorStateList(dismissState.context, R.color.textDarkPrimary));
        // The tint is reset first, and the logger callback runs after it.
        dismissState.logger.invoke();
        return;
      default:
        Clock2 wikiState = (Clock2) host.gestures;
        TaggedLogger taggedLogger = CallbackRegistry.EMPTY_ENTRY;
        taggedLogger.logDebug("Wiki tags applied");
        // Both readiness checks must pass. Otherwise only a debug line is logged and no camera
        // request is made.
        if (((Boolean) wikiState.readyCheck.invoke()).booleanValue() && ((Boolean) wikiState.mapReadyCheck.invoke()).booleanValue()) {
          MultiRoleHolder layerManager = (MultiRoleHolder) wikiState.mapSource.invoke();
          // The zoom has a floor of 8. For example, at zoom 12 the request keeps 12, and at zoom
          // 5.5 the other branch asks for 8.0.
          if (layerManager.getCameraPosition().zoom >= 8.0) {
            LocationUpdater cameraController = wikiState.cameraController;
            CameraFocusRequest request = new CameraFocusRequest(
                Objects.requireNonNull(layerManager.getCameraPosition().target),
                Float.valueOf(layerManager.getCameraPosition().zoom),
                CameraMoveReason.WIKI,
                4);
            // Keeping the current zoom completes through a callback bound to wikiState.
            cameraController.scheduleUpdate(request, new DispatchFunction6(wikiState, (byte) 19));
          } else {
            LocationUpdater cameraController = wikiState.cameraController;
            CameraFocusRequest request = new CameraFocusRequest(
                Objects.requireNonNull(layerManager.getCameraPosition().target),
                Float.valueOf(8.0f),
                CameraMoveReason.WIKI,
                4);
            // Raising the zoom to 8 uses a different, stateless completion callback.
            cameraController.scheduleUpdate(request, new LazyProvider3((byte) 1));
          }
        } else {
          taggedLogger.logDebug("Wiki tags applied before GoogleMap is ready");
        }
        return;
    }
  }
}
