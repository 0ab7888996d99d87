/*
 * Stores the state of SuspendOwner.resume between suspensions and calls back into resume when this
 * continuation is resumed.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendContinuation31 extends InterceptedContinuation2 {
   public Object result;
   public final SuspendOwner owner;
   public Object tempValue;
   public int state;
   public Serializable savedState;
   public boolean started;
   public Cell second;
   public SuspendBody target;
   public Continuation3 value;
   public Cell first;

   public SuspendContinuation31(SuspendOwner suspendowner, Continuation3 owner) {
      super(owner);
      this.owner = suspendowner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting only the top bit leaves the low bits of state, the resume point, unchanged.
      this.state |= Integer.MIN_VALUE;
      // This object goes in as the continuation, so resume can read the saved fields.
      return this.owner.resume(false, null, this);
   }
}
