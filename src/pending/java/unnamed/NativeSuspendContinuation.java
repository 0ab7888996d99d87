/*
 * Continuation for TimeoutPointerScope.withPointerTimeout: on resume it stores the result, sets
 * the sign bit of suspendState to mark a resumption, and re-enters with 0 and null as the first
 * two arguments.
 */
package unnamed;

public final class NativeSuspendContinuation extends InterceptedContinuation2 {
     public int suspendState;
     public Object result;
     public final TimeoutPointerScope owner;

     public NativeSuspendContinuation(final TimeoutPointerScope owner, final InterceptedContinuation2 $completion) {
          super($completion);
          this.owner = owner;
     }

     @Override
     public final Object invokeSuspend(final Object result) {
          this.result = result;
          this.suspendState |= -1 << 31;
          return this.owner.withPointerTimeout(0L, null, this);
     }
}
