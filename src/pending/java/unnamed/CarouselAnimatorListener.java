/*
 * Animator listener for a Carousel whose kind decides which event it acts on. Kind 1 handles
 * animation end and kind 0 handles each repeat; every other callback only calls the default
 * adapter method.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CarouselAnimatorListener extends AnimatorListenerAdapter {
   public final byte kind;
   public final Carousel carousel;

   public CarouselAnimatorListener(Carousel carousel, byte kind) {
      this.kind = kind;
      this.carousel = carousel;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      switch (this.kind) {
      case 1:
         super.onAnimationEnd(animation);
         Carousel target = this.carousel;
         // After the animation is finished, the current drawable is passed to the applier when one
         // is set.
         target.finishAnimation();
         ViewDrawableApplier applier = target.drawableApplier;
         if (applier != null) {
            applier.applyToDrawable((CarouselDrawable) target.drawable);
         }
         break;
      default:
         super.onAnimationEnd(animation);
      }
   }

   @Override
   public void onAnimationRepeat(Animator animation) {
      switch (this.kind) {
      case 0:
         super.onAnimationRepeat(animation);
         Carousel target = this.carousel;
         // Steps the index forward by 4, wrapping at the length of the transition's values. For
         // example, index 6 with 8 values becomes 2.
         target.animationIndex = (target.animationIndex + 4) % target.transition.values.length;
         break;
      default:
         super.onAnimationRepeat(animation);
      }
   }
}
