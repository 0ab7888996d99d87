/*
 * Holds the suspended state of SharedLoader.getOrLoad: a resume label, a Mutex and the last
 * result. invokeSuspend stores the result, sets the label's sign bit and calls getOrLoad again
 * with this object.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class ContinuationState5 extends InterceptedContinuation2 {
   public int label;
   public Mutex pending;
   public Object result;
   public final SharedLoader owner;

   public ContinuationState5(SharedLoader owner, InterceptedContinuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.getOrLoad(this);
   }
}
