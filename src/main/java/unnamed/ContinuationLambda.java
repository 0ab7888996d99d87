/*
 * Suspend lambda whose kind byte picks one of five actions. Kinds 0 to 3 act on a GestureAction
 * held as state, and any other kind calls prepare on a FlowOps. create makes a fresh copy bound to
 * a new completion, and invoke runs that copy with Unit. invokeSuspend performs the action at once
 * and returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinuationLambda extends LambdaContinuation implements Function1 {
   public final byte kind;
   public final Object state;

   public ContinuationLambda(Object state, Continuation3 completion, byte kind) {
      super(1, completion);
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Continuation3 create(Continuation3 completion) {
      byte kind = this.kind;
      Object state = this.state;
      ContinuationLambda lambda;
      GestureAction action;
      switch (kind) {
         case 0:
            action = (GestureAction)state;
            lambda = new ContinuationLambda(action, completion, (byte)0);
            break;
         case 1:
            action = (GestureAction)state;
            lambda = new ContinuationLambda(action, completion, (byte)1);
            break;
         case 2:
            action = (GestureAction)state;
            lambda = new ContinuationLambda(action, completion, (byte)2);
            break;
         case 3:
            action = (GestureAction)state;
            lambda = new ContinuationLambda(action, completion, (byte)3);
            break;
         default:
            FlowOps flow = (FlowOps)state;
            lambda = new ContinuationLambda(flow, completion, (byte)4);
      }

      return (Continuation3)lambda;
   }

   @Override
   public final Object invoke(Object argument) {
      byte kind = this.kind;
      Continuation3 completion = (Continuation3)argument;
      Object created;
      Object result;
      switch (kind) {
         case 0:
            created = this.create(completion);
            result = ((ContinuationLambda)created).invokeSuspend(Unit.INSTANCE);
            break;
         case 1:
            created = this.create(completion);
            result = ((ContinuationLambda)created).invokeSuspend(Unit.INSTANCE);
            break;
         case 2:
            created = this.create(completion);
            result = ((ContinuationLambda)created).invokeSuspend(Unit.INSTANCE);
            break;
         case 3:
            created = this.create(completion);
            result = ((ContinuationLambda)created).invokeSuspend(Unit.INSTANCE);
            break;
         default:
            created = this.create(completion);
            result = ((ContinuationLambda)created).invokeSuspend(Unit.INSTANCE);
      }

      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      Object state = this.state;
      GestureAction action;
      switch (kind) {
         case 0:
            // Each branch hands the result to ResultUtils.throwOnFailure before it touches the
            // state.
            ResultUtils.throwOnFailure(result);
            action = (GestureAction)state;
            // Kind 0 writes the field directly and does not go through setActive.
            action.active = false;
            break;
         case 1:
            ResultUtils.throwOnFailure(result);
            action = (GestureAction)state;
            action.begin();
            break;
         case 2:
            ResultUtils.throwOnFailure(result);
            action = (GestureAction)state;
            // Kind 2 re-applies the current value rather than changing it: active true leads to
            // setActive(true).
            boolean active = action.active;
            action.setActive(active);
            break;
         case 3:
            ResultUtils.throwOnFailure(result);
            action = (GestureAction)state;
            action.end();
            break;
         default:
            ResultUtils.throwOnFailure(result);
            FlowOps flow = (FlowOps)state;
            flow.prepare();
      }

      return Unit.INSTANCE;
   }
}
