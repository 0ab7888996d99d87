/*
 * Runs one of two sheet actions, picked by which constructor built the object: the parameter order
 * sets mode to 0 or 1, and invoke branches on it. Both branches read state.draggableState and
 * start StateMachineLambda variants in the given coroutine scope, and both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DraggableSheetAction implements Function0 {
   public final Function0 $nextPage;
   public final HasSupertype $scope;
   public final DraggableSheetController $state;

   public DraggableSheetAction(DraggableSheetController state, HasSupertype scope, Function0 function0) {
      this.mode = 0;
      this.$state = state;
      this.$scope = scope;
      this.$nextPage = function0;
   }

   public DraggableSheetAction(DraggableSheetController state, Function0 function0, HasSupertype scope) {
      this.mode = 1;
      this.$state = state;
      this.$nextPage = function0;
      this.$scope = scope;
   }

   @Override
   public final Object invoke() {
      Function0 function0 = this.$nextPage;
      HasSupertype coroutineScope = this.$scope;
      DraggableSheetController state = this.$state;

     int ordinal;
     // Mode 0 hides the sheet only if confirmValueChange accepts Hidden, and runs
     // ConditionalCallback with $nextPage only after the launched job completes.
     switch (this.mode) {
        case 0:
           if ((Boolean) ((Function1) state.draggableState.confirmValueChange).invoke(BottomSheetState.Hidden)) {
              CoroutineLauncher.launch(coroutineScope, null, null, new StateMachineLambda(state, null, (byte) 3), 3)
                      .invokeOnCompletion(new ConditionalCallback(state, function0, (byte) 0));
           }
           return Unit.INSTANCE;
        default:
           // Mode 1 branches on the current value's ordinal: 1 calls $nextPage at once, 2 launches
           // variant 4, and any other ordinal launches variant 5.
           ordinal = ((BottomSheetState) ((ParcelableMutableState) state.draggableState.currentValue).getValue()).ordinal();
           if (ordinal != 1) {
              if (ordinal != 2) {
                 CoroutineLauncher.launch(coroutineScope, null, null, new StateMachineLambda(state, null, (byte) 5), 3);
      } else {
                 CoroutineLauncher.launch(coroutineScope, null, null, new StateMachineLambda(state, null, (byte) 4), 3);
      }

           } else {
              function0.invoke();
   }
           return Unit.INSTANCE;
      }

   }
   public final byte mode;

}
