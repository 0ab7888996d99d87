/*
 * Listens to an animator in order to flash the owner's overlay marker. Start shows the marker at
 * reduced alpha with a tilt and completes the owner's handler. End and cancel both restore full
 * alpha and hide the marker.
 */
package unnamed;

import android.animation.Animator;

public final class ViewAnimatorListener2 implements Animator.AnimatorListener {
   public final MapOverlayPulse owner;

   public ViewAnimatorListener2(MapOverlayPulse owner) {
      this.owner = owner;
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      MapOverlayPulse pulse = this.owner;
      // overlay may be null, in which case only the handler step runs.
      MarkerProxy marker = (MarkerProxy)pulse.overlay;
      if (marker != null) {
         marker.setRotation(8.0F);
         marker.setAlpha(0.35F);
         marker.setVisible(true);
      }

      CompletionHandler2 handler = (CompletionHandler2)pulse.marker;
      if (handler != null) {
         // The handler is completed with true as soon as the animation starts, not when it ends.
         handler.complete(true);
      }

   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      MapOverlayPulse pulse = this.owner;
      MarkerProxy marker = (MarkerProxy)pulse.overlay;
      if (marker != null) {
         // Cancel does the same as end, so an interrupted animation leaves the marker in the same
         // hidden state.
         marker.setAlpha(1.0F);
         marker.setVisible(false);
      }

   }

   @Override
   public final void onAnimationCancel(Animator animation) {
      MapOverlayPulse pulse = this.owner;
      MarkerProxy marker = (MarkerProxy)pulse.overlay;
      if (marker != null) {
         marker.setAlpha(1.0F);
         marker.setVisible(false);
      }

   }

   /**
    * Repeats change nothing.
    */
   @Override
   public final void onAnimationRepeat(Animator animation) {
   }
}
