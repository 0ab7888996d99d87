/*
 * Animator listener for a transient bottom bar. At the end of any animation it tells the bar to
 * hide its view with the stored duration, whatever the type. For type 1 it also fades the message
 * text, and the action view if visible, from opaque to transparent when the animation starts. That
 * fade uses the bar's short duration and the content interpolator; other types get the default
 * start handling.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
   public final int duration;
   public final TransientBottomBar owner;
   /**
    * Selects the start behaviour; only 1 triggers the content fade.
    */
   public final byte type;

   public SnackbarAnimationListener(TransientBottomBar owner, int duration, byte type) {
      this.type = type;
      this.owner = owner;
      this.duration = duration;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      // Both branches make the same call, so the type has no effect on the end of the animation.
      switch(this.type) {
      case 0:
         this.owner.hideView(this.duration);
         break;
      case 1:
      default:
         this.owner.hideView(this.duration);
      }

   }

   @Override
   public void onAnimationStart(Animator animation) {
      if (this.type == 1) {
         TransientBottomBar bar = this.owner;
         SnackbarContentLayout layout = bar.contentLayout;
         int shortDuration = bar.shortDuration;
         // Fade the content views out
         layout.messageView.setAlpha(1.0F);
         ViewPropertyAnimator fadeAnimator = layout.messageView.animate().alpha(0.0F);
         long fadeDuration = (long)shortDuration;
         fadeAnimator = fadeAnimator.setDuration(fadeDuration);
         TimeInterpolator interpolator = layout.contentInterpolator;
         fadeAnimator.setInterpolator(interpolator).setStartDelay(0L).start();
         // A value of 0 means View.VISIBLE, so a hidden action view is not animated.
         if (layout.actionView.getVisibility() == 0) {
            layout.actionView.setAlpha(1.0F);
            layout.actionView.animate().alpha(0.0F).setDuration(fadeDuration).setInterpolator(interpolator).setStartDelay(0L).start();
         }

         // Returning here skips the adapter's own start handling, which does nothing.
         return;
      }

      super.onAnimationStart(animation);
   }
}
