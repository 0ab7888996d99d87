/*
 * Keeps a map screen in step with shared preferences. restore registers this listener on prefs
 * once, guarded by registered. applySettings then pushes every current setting into the map
 * selection state, the map settings, the location layer, the toolbar buttons, the marker
 * controller, the screen-on window flag and the key move step. onSharedPreferenceChanged later
 * re-applies only the pieces tied to the changed key.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.button.MaterialButton;
import com.ralbemex.ralbemex.ui.maps.location.RecordButton;
import com.ralbemex.ralbemex.util.ExpandableBreathingButton;

public final class MapSettingsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public boolean autoRecordRequested;
   /** True while this listener is registered on prefs; the screen's stop and destroy unregister it once. */
   public boolean registered;
   /**
    * Preferences that applySettings reads and that restore registers on; the dontOffMapScreen and
    * locUpdateTimeKey paths read CommonCallbacks.sharedPreferences instead.
    */
   public final SharedPreferences prefs;
   public final SettingsStore mapState;
   public final FlagPreferences locationLayer;
   public final LocationController locationTracker;
   public final RecordingState locationStore;
   public final Clock2 toolbarState;
   public final MultiRoleHolder buttonBar;
   public final MapLayerController settingsMenu;
   public final MapRenderParams moveStep;
   public final MapPresenter recordController;

   public MapSettingsListener(
      SharedPreferences prefs,
      SettingsStore mapState,
      FlagPreferences locationLayer,
      LocationController locationTracker,
      RecordingState locationStore,
      Clock2 toolbarState,
      MultiRoleHolder buttonBar,
      MapLayerController settingsMenu,
      MapRenderParams moveStep,
      MapPresenter recordController
   ) {
      this.prefs = prefs;
      this.mapState = mapState;
      this.locationLayer = locationLayer;
      this.locationTracker = locationTracker;
      this.locationStore = locationStore;
      this.toolbarState = toolbarState;
      this.buttonBar = buttonBar;
      this.settingsMenu = settingsMenu;
      this.moveStep = moveStep;
      this.recordController = recordController;
   }

   /** Registers on prefs (once) and applies the current settings to the screen. */
   public void restore() {
      if (!this.registered) {
         this.prefs.registerOnSharedPreferenceChangeListener(this);
         this.registered = true;
      }
      applySettings();
   }

   /**
    * Reads every setting in one pass; every button defaults to visible except add-marker, which
    * defaults to hidden.
    */
   public void applySettings() {
      MapStateManager mapContext = settingsMenu.mapContext;
      MutableState state = mapContext.mapStateFlow;
      // The persisted selection is written into the state flow first, and bounds are then computed
      // from the flow's current value, so the bounds follow what the flow holds after the update.
      MapSelectionState persisted = mapContext.restoreState();
      state.updateState(null, persisted);
      mapContext.boundsFlow.setValue(mapContext.boundsFor((MapSelectionState) state.getValue()));

      mapState.update();

      FlagPreferences flags = locationLayer;
      MutableState settings = flags.settingsFlow;
      settings.updateState(null, flags.loadSettings());

      // Hidden buttons use INVISIBLE, not GONE, so they keep their layout space and the other
      // buttons do not shift.
      LocationTracker buttons = (LocationTracker) buttonBar.secondary;
      ((ExpandableBreathingButton) buttons.eventSender).setVisibility(prefs.getBoolean("showFilterBtn", true) ? View.VISIBLE : View.INVISIBLE);
      ((AppCompatImageButton) buttons.fusedLocationClient).setVisibility(prefs.getBoolean("showMeasureBtn", true) ? View.VISIBLE : View.INVISIBLE);
      ((MaterialButton) buttons.activeCallback).setVisibility(prefs.getBoolean("showSearchBtn", true) ? View.VISIBLE : View.INVISIBLE);
      toolbarState.refresh();
      ((AppCompatImageButton) buttons.context).setVisibility(prefs.getBoolean("showDrawBtn", true) ? View.VISIBLE : View.INVISIBLE);
      ((RecordButton) buttons.locationClient).setVisibility(prefs.getBoolean("showTrackRecBtn", true) ? View.VISIBLE : View.INVISIBLE);

      // mapVisible is assigned before updateVisibility so that the update sees the new value.
      recordController.mapVisible = prefs.getBoolean("showAddMarkerBtn", false);
      recordController.updateVisibility();
      // Keep the screen on while the map is shown, if enabled
      if (CommonCallbacks.sharedPreferences != null
         ? CommonCallbacks.sharedPreferences.getBoolean("dontOffMapScreen", true)
         : true) {
         // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON; when the CommonCallbacks
         // preferences are not set, the screen is kept on by default.
         recordController.window.addFlags(128);
      } else {
         recordController.window.clearFlags(128);
      }

      // moveDeltaKeyX is stored in ten-thousandths: the default 5 gives 0.0005, and 20 would give
      // 0.002.
      moveStep.epsilon = (double) prefs.getInt("moveDeltaKeyX", 5) / 10000.0;
   }

   @Override
   public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      CallbackRegistry.EMPTY_ENTRY.debug("onSharedPreferenceChanged: %s", key);
      // Null keys, empty keys and keys starting with "com." are ignored entirely.
      if (key != null && key.length() != 0 && !StringUtils2.startsWith(key, "com.", false)) {
         // A single key can trigger several updates, because the map-key check, the location-key
         // check and the switch below all run in turn.
         if (MapPreferences.PREFERENCE_KEYS.contains(key)) {
            mapState.update();
         }

         if (key.equals("checkLocationSettings") || key.equals("useCustomMyLocArrow")) {
            FlagPreferences flags = locationLayer;
            MutableState settings = flags.settingsFlow;
            settings.updateState(null, flags.loadSettings());
         }

         // Each case matches on the key's hash and then confirms it with equals, because different
         // strings can share a hash; a mismatch returns without doing anything.
         switch (key.hashCode()) {
            case -1929107300: {
               if (!key.equals("allowDragMarkers")) {
                  return;
               }

               recordController.updateMarkerDragging();
               return;
            }

            case -387341718: {
               if (!key.equals("dontOffMapScreen")) {
                  return;
               }

               // Same default as in applySettings: the screen stays on when the shared store is
               // unset.
               boolean keep = CommonCallbacks.sharedPreferences != null ? CommonCallbacks.sharedPreferences.getBoolean("dontOffMapScreen", true) : true;
               if (keep) {
                  recordController.window.addFlags(128);
               } else {
                  recordController.window.clearFlags(128);
               }

               return;
            }

            case -242877701: {
               if (!key.equals("allowMapsRotate")) {
                  return;
               }

               this.recordController.syncCameraState();
               return;
            }

            case 9778153: {
               if (!key.equals("locUpdateTimeKey")) {
                  return;
               }

               // The interval is in milliseconds. A missing store, an unparsable string or a value
               // of zero or less falls back to 10000: for example, "5000" gives 5000, while "0" or
               // "abc" gives 10000.
               String updateTime = CommonCallbacks.sharedPreferences != null ? CommonCallbacks.sharedPreferences.getString("locUpdateTimeKey", "10000") : null;
               Long time;
               if (updateTime != null) {
                  Long parsed = StringUtils2.parseLong(updateTime);
                  if (parsed != null) {
                     long value = parsed.longValue();
                     time = value > 0L ? parsed : null;
                  } else {
                     time = null;
                  }
               } else {
                  time = null;
               }

               // The interval is set before restartUpdates so that the restarted updates use it.
               locationTracker.updateIntervalMillis = time != null ? time : 10000L;
               locationTracker.restartUpdates();
               return;
            }

            case 475988492: {
               if (!key.equals("requesting_location_updates")) {
                  return;
               }

               // Unlike the other cases, this reads from the preferences argument, and recording
               // is off when the key is unset.
               locationStore.setRecording(preferences.getBoolean("requesting_location_updates", false));
               return;
            }

            case 1447843933: {
               if (!key.equals("allowMapsTilt")) {
                  return;
               }

               recordController.syncCameraState();
               return;
            }

            case 1734987471: {
               if (!key.equals("showWikiBtn")) {
                  return;
               }

               toolbarState.refresh();
               return;
            }

            case 1839577022: {
               if (!key.equals("showAddMarkerBtn")) {
                  return;
               }

               // Mirrors the add-marker step of applySettings, for this one key.
               recordController.mapVisible = preferences.getBoolean("showAddMarkerBtn", false);
               recordController.updateVisibility();
               return;
            }

            default: {
               return;
            }
         }
      }
   }
}
