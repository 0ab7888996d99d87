/*
 * Suspension frame for CounterMutexLock.acquire: on resume it stores the result, sets the sign bit
 * of label (-2147483648 is 0x80000000) and calls acquire again with itself as the continuation.
 */
package unnamed;

public final class CoroutineState extends InterceptedContinuation2 {
   public Object result;
   public int label;
   public SuspendLock state;
   public boolean done;
   public final CounterMutexLock owner;

   public CoroutineState(CounterMutexLock owner, InterceptedContinuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.acquire(null, this);
   }
}
