/*
 * Holds the state of a suspending applyCounts call: it stores the resumed result, sets the sign
 * bit of label to mark a resumption, and calls applyCounts again with itself.
 */
package unnamed;

public final class SuspendContinuation25 extends InterceptedContinuation2 {
   public Object result;
   public int label;
   public final MapViewModel3 owner;

   public SuspendContinuation25(MapViewModel3 owner, InterceptedContinuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return owner.applyCounts(this);
   }
}
