/*
 * Holds the suspended state of a CameraZoomAnimator.interpolateScale call; resuming stores the
 * result and re-enters that method with this continuation.
 */
package unnamed;

public final class SuspendContinuation9 extends InterceptedContinuation2 {
   public int label;
   public Object result;
   public final CameraZoomAnimator animator;

   public SuspendContinuation9(CameraZoomAnimator animator, InterceptedContinuation2 completion) {
      super(completion);
      this.animator = animator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the re-entry as a resumption, so the method ignores its placeholder
      // arguments.
      this.label |= Integer.MIN_VALUE;
      return this.animator.interpolateScale(null, 0.0F, 0.0F, null, this);
   }
}
