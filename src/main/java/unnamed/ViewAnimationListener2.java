/*
 * Listens to a view's property animator during an adapter item's move animation. On end it
 * detaches itself, reports the holder finished to the AnimationHost, drops the holder from the
 * host's moveAnimations and calls dispatchFinishedWhenDone. On cancel it resets the translation on
 * each axis the move used.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimationListener2 extends AnimatorListenerAdapter {
   public final AnimationHost adapter;
   public final AdapterItemHolder viewHolder;
   public final int hasTranslationX;
   public final View view;
   public final int hasTranslationY;
   public final ViewPropertyAnimator animator;

   public ViewAnimationListener2(AnimationHost adapter, AdapterItemHolder viewHolder, int hasTranslationX, View view, int hasTranslationY, ViewPropertyAnimator animator) {
      super();
      this.adapter = adapter;
      this.viewHolder = viewHolder;
      this.hasTranslationX = hasTranslationX;
      this.view = view;
      this.hasTranslationY = hasTranslationY;
      this.animator = animator;
   }

   @Override
   public void onAnimationStart(Animator animation) {
      this.adapter.getClass();
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      // Clearing the listener first stops the view's reused animator from calling back into this
      // finished move.
      this.animator.setListener(null);
      AnimationHost host = this.adapter;
      host.dispatchAnimationFinished(this.viewHolder);
      // The holder is removed before dispatchFinishedWhenDone, so that call sees the updated move
      // list.
      host.moveAnimations.remove(this.viewHolder);
      host.dispatchFinishedWhenDone();
   }

   @Override
   public void onAnimationCancel(Animator animation) {
      int translationX = this.hasTranslationX;
      View target = this.view;
      // Nonzero flags mark the axes the move translated, and only those are reset to zero.
      if (translationX != 0) {
         target.setTranslationX(0.0F);
      }

      if (this.hasTranslationY != 0) {
         target.setTranslationY(0.0F);
      }
   }
}
