/*
 * Drives a bottom sheet between Hidden, PartiallyExpanded and Expanded through a SwipeAnchorState.
 * Every public move first asks confirmValueChange whether the target state is allowed. If it is,
 * the move goes through animateTo, which starts an anchor animation and returns either the
 * suspension marker or Unit. expandedAnchor and partialAnchor hold the animation specs passed to
 * that animation, and both start as EmptySpecProvider.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DraggableSheetController {
   public final Function1 confirmValueChange;
   public ConfigMarker state;
   public final SwipeAnchorState draggableState;
   public ConfigMarker expandedAnchor;
   public ConfigMarker partialAnchor;

   public DraggableSheetController(Function0 dispatchForNestedScroll, Function0 onStateChange, BottomSheetState currentState, Function1 confirmValueChange) {
      this.confirmValueChange = confirmValueChange;
      this.state = DefaultConfigMarker.INSTANCE;
      this.draggableState = new SwipeAnchorState(
         currentState,
         new DispatchFunction12(dispatchForNestedScroll, (byte) 3),
         onStateChange,
         new DispatchingFunction(this, (byte) 1),
         confirmValueChange
      );
      this.expandedAnchor = new EmptySpecProvider();
      this.partialAnchor = new EmptySpecProvider();
   }

   /**
    * Reads draggableState.lastVelocity as a float and hands it, together with the target anchor
    * spec, to an AnchorAnimationBlock that drives animateToAnchor in Default input mode.
    */
   public static final Object animateTo(DraggableSheetController controller, BottomSheetState target, ConfigMarker targetAnchor, kotlin.coroutines.Continuation continuation) {
      float currentTarget = ((Dimension)controller.draggableState.lastVelocity).getFloatValue();
      SwipeAnchorState anchorState = controller.draggableState;
      AnchorAnimationBlock block = new AnchorAnimationBlock(controller, currentTarget, targetAnchor, null);
      Object it = anchorState.animateToAnchor(target, UserInputMode.Default, block, continuation);
      // Passes the suspension marker through so the caller suspends; any other result is replaced
      // by Unit.
      return it == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? it : Unit.INSTANCE;
   }

   public final boolean isVisible() {
      // Every state except Hidden counts as visible, including PartiallyExpanded.
      return ((ParcelableMutableState)this.draggableState.currentValue).getValue() != BottomSheetState.Hidden;
   }

   public final Object partialExpand(kotlin.coroutines.Continuation continuation) {
      Object result;
      // If confirmValueChange rejects the state, no animation runs and Unit is returned at once.
      if ((Boolean) this.confirmValueChange.invoke(BottomSheetState.PartiallyExpanded)) {
         result = animateTo(this, BottomSheetState.PartiallyExpanded, this.partialAnchor, continuation);
         if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return Unit.INSTANCE;
   }

   public final Object halfExpand(kotlin.coroutines.Continuation continuation) {
      // PartiallyExpanded is chosen only when the current anchors contain it; otherwise the sheet
      // goes to Expanded. The expandedAnchor spec is used in both cases.
      Map anchors = this.draggableState.getAnchors().anchorMap;
      BottomSheetState target = anchors.containsKey(BottomSheetState.PartiallyExpanded)
         ? BottomSheetState.PartiallyExpanded
         : BottomSheetState.Expanded;
      Object result;
      if ((Boolean) this.confirmValueChange.invoke(target)) {
         result = animateTo(this, target, this.expandedAnchor, continuation);
         if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return Unit.INSTANCE;
   }

   public final Object expand(kotlin.coroutines.Continuation continuation) {
      Object result;
      if ((Boolean) this.confirmValueChange.invoke(BottomSheetState.Expanded)) {
         result = animateTo(this, BottomSheetState.Expanded, this.expandedAnchor, continuation);
         if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return Unit.INSTANCE;
   }

   public final Object hide(kotlin.coroutines.Continuation continuation) {
      Object result;
      if ((Boolean) this.confirmValueChange.invoke(BottomSheetState.Hidden)) {
         // Hiding uses the partialAnchor spec, not a separate one.
         result = animateTo(this, BottomSheetState.Hidden, this.partialAnchor, continuation);
         if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return Unit.INSTANCE;
   }
}
