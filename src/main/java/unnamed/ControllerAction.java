/*
 * Acts as a no-argument function whose kind byte picks one of several map actions, run by invoke.
 * When built from a value holder, it reads the controller stored there and either returns part of
 * its state or changes a tool, permission or panel. When built from a layer controller, it hands
 * off to invokeLayers. Each constructor sets the other source field to null, and invoke checks
 * layers first, so the constructor used decides which switch the kind indexes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class ControllerAction implements Function0 {
   /**
    * Selects the branch in invoke or invokeLayers. Any value not matched by a case falls to the
    * default branch of that switch.
    */
   public final byte kind;
   /**
    * Its value is cast according to kind: LocationController for 0, LocationPermissionGate for 1,
    * and MapToolHandler for every other kind. It is null when the action is built with layers.
    */
   public final ValueHolder7 holder;
   /** The layer controller the map-layer kinds (built with it, see invokeLayers) read. */
   public final MapLayerController layers;

   /**
    * Leaves layers null, so invoke takes the holder switch.
    */
   public ControllerAction(ValueHolder7 holder, byte kind) {
      super();
      this.kind = kind;
      this.holder = holder;
      this.layers = null;
   }

   /**
    * Leaves holder null. Invoke tests layers first, so holder is not read for actions built this
    * way.
    */
   public ControllerAction(MapLayerController layers, byte kind) {
      super();
      this.kind = kind;
      this.holder = null;
      this.layers = layers;
   }

   /**
    * The map layer controller's suppliers: 0 the local map's tile provider (the ground overlays'
    * tiles), 1 the current overlay transparency, 2 clears the tile overlay, 3 makes the transparency
    * holder (0, opaque, as the bar starts at 100) whose source applies a transparency to every
    * renderer and the ground overlays.
    */
   private Object invokeLayers() {
      MapLayerController layers = this.layers;
      switch (this.kind) {
         case 0:
            return layers.mapRenderer.memoryCache;
         case 1:
            // Unwraps the FloatHolder supplied by the delegate into a boxed Float.
            return Float.valueOf(((FloatHolder) layers.renderContext$delegate.getValue()).value);
         case 2:
            layers.clearTileOverlay();
            return Unit.INSTANCE;
         default:
            return new FloatHolder(new DispatchLambda2(layers, (byte) 27));
      }
   }

   @Override
   @NotNull
   public final Object invoke() {
      // A non-null layers means the layer constructor was used, so this skips the holder switch,
      // which would dereference the null holder.
      if (this.layers != null) {
         return invokeLayers();
      }
      // Each branch reads a lateinit holder; an unset one raises an uninitialized-property error.
      switch (this.kind) {
         // Kind 0 only reads the location controller's current marker and changes nothing.
         case 0: {
            Object value = this.holder.value;
            if (value != null) {
               return ((LocationController)value).currentMarker;
            }
            ComposeParcelUtils.throwUninitializedProperty("locationController");
            // This throw only ends the branch for the compiler, after the helper has raised the
            // error.
            throw null;
         }
         // Kind 1 asks the permission gate to ensure location permission and returns Unit.
         case 1: {
            Object value = this.holder.value;
            if (value != null) {
               ((LocationPermissionGate)value).ensurePermission();
               return Unit.INSTANCE;
            }
            ComposeParcelUtils.throwUninitializedProperty("permissionController");
            throw null;
         }
         // Kind 2 and the default branch both return the handler's current phase.
         case 2: {
            Object value = this.holder.value;
            if (value != null) {
               return ((MapToolHandler)value).getState().phase;
            }
            ComposeParcelUtils.throwUninitializedProperty("coordinator");
            throw null;
         }
         // Kinds 3 and 4 set the active tool to ADJUST and WIKI respectively.
         case 3: {
            Object value = this.holder.value;
            if (value != null) {
               ((MapToolHandler)value).setActiveTool(LayoutPhase.ADJUST);
               return Unit.INSTANCE;
            }
            ComposeParcelUtils.throwUninitializedProperty("coordinator");
            throw null;
         }
         case 4: {
            Object value = this.holder.value;
            if (value != null) {
               ((MapToolHandler)value).setActiveTool(LayoutPhase.WIKI);
               return Unit.INSTANCE;
            }
            ComposeParcelUtils.throwUninitializedProperty("coordinator");
            throw null;
         }
         // Kinds 5 and 6 run identical code. Each yields true while the phase is NONE or WIKI, for
         // example false while ADJUST is active.
         case 5: {
            Object value = this.holder.value;
            if (value != null) {
               LayoutPhase phase = ((MapToolHandler)value).getState().phase;
               return phase == LayoutPhase.NONE || phase == LayoutPhase.WIKI;
            } else {
               ComposeParcelUtils.throwUninitializedProperty("coordinator");
               throw null;
            }
         }
         case 6: {
            Object value = this.holder.value;
            if (value != null) {
               LayoutPhase phase = ((MapToolHandler)value).getState().phase;
               return phase == LayoutPhase.NONE || phase == LayoutPhase.WIKI;
            } else {
               ComposeParcelUtils.throwUninitializedProperty("coordinator");
               throw null;
            }
         }
         case 7: {
            Object value = this.holder.value;
            if (value != null) {
               MapToolHandler handler = (MapToolHandler)value;
               var navigator = handler.navigator;
               // Whether search is open is read before resetPanels, so it reflects the panel as it
               // was before the reset.
               boolean searchOpen = handler.getState().panel == PanelMode.SEARCH;
               navigator.resetPanels();
               MapStateHolder2 host = handler.host;
               // If search was open, this applies the same update as kind 8. Otherwise it forces
               // the phase to NONE, sets the panel to SEARCH, saves both, and shows the search UI.
               if (searchOpen) {
                  host.updateState(new FunctionReferenceAdapter((byte)17));
               } else {
                  var stateFlow = host.stateFlow;
                  MapPanelState current = (MapPanelState)stateFlow.getValue();
                  // Mask 4 marks the third argument as defaulted, so the status is carried over
                  // from current.
                  MapPanelState updated = MapPanelState.copy(current, LayoutPhase.NONE, PanelMode.SEARCH, (ToolStatus)null, 4);
                  stateFlow.updateState((Object)null, updated);
                  // Stores the enum names, here NONE and SEARCH, under fixed keys in the saved
                  // state.
                  host.savedState.set("activeMapTool", (Object)updated.phase.name());
                  host.savedState.set("activeMapPanel", (Object)updated.panel.name());
                  ((GeocodeSearchController)(navigator.searchController)).showSearch();
               }

               return Unit.INSTANCE;
            } else {
               ComposeParcelUtils.throwUninitializedProperty("coordinator");
               throw null;
            }
         }
         // Kind 8 applies the same state update as the search-open path of kind 7.
         case 8: {
            Object value = this.holder.value;
            if (value != null) {
               ((MapToolHandler)value).host.updateState(new FunctionReferenceAdapter((byte)17));
               return Unit.INSTANCE;
            }
            ComposeParcelUtils.throwUninitializedProperty("coordinator");
            throw null;
         }
         default: {
            Object value = this.holder.value;
            if (value != null) {
               return ((MapToolHandler)value).getState().phase;
            } else {
               ComposeParcelUtils.throwUninitializedProperty("coordinator");
               throw null;
            }
         }
      }
   }
}
