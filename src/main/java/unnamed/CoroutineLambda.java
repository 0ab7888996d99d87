/*
 * Wraps a one-argument function as a two-argument coroutine body whose behaviour is fixed by kind,
 * which is chosen by constructor argument order: (completion, block) gives kind 0 and (block,
 * completion) gives kind 1. invoke builds a fresh instance through create, which copies kind and
 * block and stores the receiver, then runs that copy with invokeSuspend, so each call gets its own
 * receiver. invokeSuspend rethrows a failed result first. Then kind 0 passes the receiver's
 * Supplier3 value to block and returns block's result, while kind 1 passes the receiver itself and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineLambda extends LambdaContinuation implements Function2 {
   /**
    * Set by create on the new instance and read by invokeSuspend, so it must be assigned before
    * invokeSuspend runs.
    */
   public Object receiver;
   public final byte kind;
   public final Function1 block;

   public CoroutineLambda(Continuation3 completion, Function1 block) {
      super(2, completion);
      kind = 0;
      this.block = block;
   }

   public CoroutineLambda(Function1 block, Continuation3 completion) {
      super(2, completion);
      kind = 1;
      this.block = block;
   }

   @Override
   public final Continuation3 create(Object receiver, Continuation3 completion) {
      byte kind = this.kind;
      Function1 block = this.block;
      switch (kind) {
         case 0: {
            CoroutineLambda lambda = new CoroutineLambda(completion, block);
            lambda.receiver = receiver;
            return lambda;
         }
         default: {
            CoroutineLambda lambda = new CoroutineLambda(block, completion);
            lambda.receiver = receiver;
            return lambda;
         }
      }
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0:
            // Kind 0 needs the first argument to be a LegacyMarker that is also a Supplier3,
            // because invokeSuspend casts the receiver that way.
            return ((CoroutineLambda) this.create((LegacyMarker) first, (Continuation3) second)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((CoroutineLambda) this.create((Scope2) first, (Continuation3) second)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      Function1 block = this.block;
      switch (kind) {
         case 0: {
            ResultUtils.throwOnFailure(result);
            LegacyMarker marker = (LegacyMarker) this.receiver;
            return block.invoke(((Supplier3) marker).get());
         }
         default: {
            ResultUtils.throwOnFailure(result);
            block.invoke((Scope2) this.receiver);
            return Unit.INSTANCE;
         }
      }
   }
}
