/*
 * Suspend lambda that checks one stored state value and returns a Boolean, with the check picked
 * by variant. invoke builds a fresh copy through create, storing the argument in that copy's
 * value, then runs invokeSuspend on the copy, so invoke never reads this instance's own value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActiveStateSuspendLambda extends LambdaContinuation implements Function2 {
   /**
    * 0 selects the test that value is not a States instance, on an IndexHolder argument; any other
    * value selects the identity test against WorkerState.ShutDown.
    */
   public final byte variant;
   public Object value;

   public ActiveStateSuspendLambda(int arity, Continuation3 completion, byte variant) {
      super(arity, completion);
      this.variant = variant;
   }

   /**
    * Any variant other than 0 becomes 1 in the copy; arity is always 2.
    */
   @Override
   public final Continuation3 create(Object value, Continuation3 completion) {
      byte variant = this.variant;
      ActiveStateSuspendLambda lambda;
      switch(variant) {
      case 0:
         lambda = new ActiveStateSuspendLambda(2, completion, (byte)0);
         lambda.value = value;
         return lambda;
      default:
         lambda = new ActiveStateSuspendLambda(2, completion, (byte)1);
         lambda.value = value;
         return lambda;
      }
   }

   /**
    * The cast happens before create, so an argument of the wrong type throws ClassCastException
    * before anything runs.
    */
   @Override
   public final Object invoke(Object input, Object completion) {
      byte variant = this.variant;
      switch(variant) {
      case 0:
         return ((ActiveStateSuspendLambda)this.create((IndexHolder)input, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((ActiveStateSuspendLambda)this.create((WorkerState)input, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte variant = this.variant;
      boolean matches = true;
      switch(variant) {
      case 0:
         ResultUtils.throwOnFailure(result);
         // True unless the value is the uninitialized state (States).
         return !(this.value instanceof States);
      default:
         ResultUtils.throwOnFailure(result);
         Object state = this.value;
         WorkerState shutDown = WorkerState.ShutDown;
         // Starts true and is cleared unless state is the very ShutDown object; the test is by
         // reference, not equals.
         boolean isShutDown = matches;
         if (state != shutDown) {
            isShutDown = false;
         }

         return isShutDown;
      }
   }
}
