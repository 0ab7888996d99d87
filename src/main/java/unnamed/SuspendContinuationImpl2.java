/*
 * Continuation for a suspended createGroundOverlay call. It holds the values saved across
 * suspension. On resume it stores the result, sets the high bit of label and calls the method
 * again with itself.
 */
package unnamed;

public final class SuspendContinuationImpl2 extends InterceptedContinuation2 {
   public double savedDouble;
   public double savedDefault;
   public Object result;
   public int label;
   public TileRequest savedState;
   public float savedFloat;
   public final ConnectivityMonitor owner;

   public SuspendContinuationImpl2(ConnectivityMonitor owner, InterceptedContinuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return owner.createGroundOverlay(null, null, 0.0F, 0.0, 0.0, this);
   }
}
