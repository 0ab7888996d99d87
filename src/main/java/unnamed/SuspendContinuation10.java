/*
 * Resumes a suspended emit: it stores the resume value in input, ORs Integer.MIN_VALUE into label,
 * and calls owner.emit again with null and itself.
 */
package unnamed;

public final class SuspendContinuation10 extends InterceptedContinuation2 {
   public Object input;
   public final StateCollector2 owner;
   public int label;
   public Object result;

   public SuspendContinuation10(StateCollector2 owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.input = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
