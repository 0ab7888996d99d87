/*
 * Runs a two-argument block once as a coroutine step, passing the receiver and this continuation.
 * label 0 means not started, 1 means the block suspended and is awaiting resumption, and any other
 * value means finished.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class BlockCoroutine extends InterceptedContinuation2 {
   public byte label;
   public final Function2 block;
   public final Continuation3 receiver;

   public BlockCoroutine(Continuation3 uCont, CoroutineContext context, Function2 block, Continuation3 receiver) {
      super(uCont, context);
      this.block = block;
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label != 0) {
         if (this.label == 1) {
            this.label = 2;
            ResultKt.throwOnFailure(result);
            return result;
         } else {
            // A third resumption reports an illegal state through checkState and returns null.
            Preconditions.checkState("This coroutine had already completed");
            return null;
         }
      } else {
         // label is set to 1 before invoking the block, so a later resume takes the branch that
         // returns the result instead of re-running the block.
         this.label = 1;
         ResultKt.throwOnFailure(result);
         Function2 block = this.block;
         // This verifies that the block accepts exactly two arguments before it is invoked.
         PlatformUtils.checkFunctionArity(2, block);
         return block.invoke(this.receiver, this);
      }
   }
}
