/*
 * Resumes CompletionHandler.continueWith after suspension. It stores the value, sets the label's
 * top bit and calls again with itself. Any non-suspended return is wrapped in NullableValue, while
 * COROUTINE_SUSPENDED passes through.
 */
package unnamed;

public final class InterfaceCallContinuation extends InterceptedContinuation2 {
 public int label;

 public Object result;

 public final CompletionHandler owner;



 public InterfaceCallContinuation(CompletionHandler completionHandler,
     InterceptedContinuation2 continuation) {
   super(continuation);
   owner = completionHandler;
 }

 @Override
 public final Object invokeSuspend(Object obj) {
   result = obj;
   label |= Integer.MIN_VALUE;
   Object suspendInvoke = owner.continueWith(null, 0, 0L, this);
   return suspendInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? suspendInvoke : new NullableValue(suspendInvoke);
 }
}
