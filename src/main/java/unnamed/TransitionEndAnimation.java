package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

/**
 * Plays a removed fragment view's exit animation and, once it has run to its end, ends the view
 * transition that kept the view drawn in its container (posted, so it happens after this frame).
 */
public final class TransitionEndAnimation extends AnimationSet implements Runnable {
   public final ViewGroup container;
   public final View view;
   public boolean ended;
   public boolean transitionEnded;
   public boolean animating = true;

   public TransitionEndAnimation(Animation animation, ViewGroup container, View view) {
      super(false);
      this.container = container;
      this.view = view;
      addAnimation(animation);
      container.post(this);
   }

   @Override
   public boolean getTransformation(long currentTime, Transformation outTransformation) {
      this.animating = true;
      if (this.ended) {
         return !this.transitionEnded;
      }
      if (!super.getTransformation(currentTime, outTransformation)) {
         this.ended = true;
         container.post(this);
      }
      return true;
   }

   @Override
   public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
      this.animating = true;
      if (this.ended) {
         return !this.transitionEnded;
      }
      if (!super.getTransformation(currentTime, outTransformation, scale)) {
         this.ended = true;
         container.post(this);
      }
      return true;
   }

   @Override
   public void run() {
      // Until the animation has ended, or while it is still being drawn, check again next frame.
      if (!this.ended && this.animating) {
         this.animating = false;
         container.post(this);
      } else {
         container.endViewTransition(view);
         this.transitionEnded = true;
      }
   }
}
