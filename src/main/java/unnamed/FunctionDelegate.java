/*
 * Holds the given Function1 in a ComputedValueHolder and returns that holder as this
 * ReactiveState's state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionDelegate extends ReactiveState {
   public final ComputedValueHolder delegate;

   public FunctionDelegate(Function1 function) {
      super(new StateHolder((byte)13));
      this.delegate = new ComputedValueHolder(function);
   }

   @Override
   public final ValueSource2 getState() {
      return this.delegate;
   }
}
