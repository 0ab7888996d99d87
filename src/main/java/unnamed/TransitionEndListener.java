/*
 * Animation listener that, when an animation ends, posts a DispatchRunnable4 built from the
 * container, view and callback onto the container's queue.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.Objects;

public final class TransitionEndListener implements Animation.AnimationListener {
   public final FragmentOperation fragment;
   public final ViewGroup container;
   public final View view;
   public final AnimationTransitionHandler callback;

   public TransitionEndListener(FragmentOperation fragment, ViewGroup container, View view, AnimationTransitionHandler callback) {
      this.fragment = fragment;
      this.container = container;
      this.view = view;
      this.callback = callback;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      // Every callback null-checks its animation argument through getClass().
      animation.getClass();
      View container = this.container;
      View view = this.view;
      AnimationTransitionHandler callback = this.callback;
      // Posting defers the work until after this animation callback returns, to a later pass of
      // the container's message loop.
      container.post(new DispatchRunnable4(container, view, callback, (byte)3));
      // Only at log level 2 is the fragment turned into a string.
      if(FeatureToggles.isLoggable(2)) {
         Objects.toString(this.fragment);
      }

   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
      animation.getClass();
   }

   @Override
   public final void onAnimationStart(Animation animation) {
      animation.getClass();
      if(FeatureToggles.isLoggable(2)) {
         Objects.toString(this.fragment);
      }

   }
}
