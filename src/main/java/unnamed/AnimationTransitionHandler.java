/*
 * Plays a view Animation as the effect of the fragment operation held by the AnimationOperation.
 * onStart ends the effect at once. It clears any animation on the fragment's view, ends the
 * container's transition on that view and removes this handler from the operation. onCancel either
 * drops the effect when the helper says to skip, or resolves an animation from the container's
 * context and starts it on the view. For a view being removed, the container keeps the view
 * through startViewTransition, and the animation is wrapped with a listener that receives the
 * operation, container, view and this handler.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class AnimationTransitionHandler extends TransitionHandler {
   public final AnimationOperation animationHelper;

   public AnimationTransitionHandler(AnimationOperation animationHelper) {
      this.animationHelper = animationHelper;
   }

   @Override
   public final void onStart(ViewGroup container) {
      // getClass() is used only as a null check and throws NullPointerException for a null
      // container.
      container.getClass();
      FragmentOperation seekCommand = (FragmentOperation) this.animationHelper.operation;
      View view = seekCommand.fragment.getView();
      // Any running animation is stopped before the container's transition on the view is ended.
      view.clearAnimation();
      container.endViewTransition(view);
      seekCommand.removeEffect(this);
      if (FeatureToggles.isLoggable(2)) {
         seekCommand.toString();
      }

   }

   @Override
   public final void onCancel(ViewGroup container) {
      container.getClass();
      AnimationOperation animationHelper = this.animationHelper;
      FragmentOperation seekCommand = (FragmentOperation) animationHelper.operation;
      // When shouldSkip is true, no animation runs and the effect is removed immediately.
      if (animationHelper.shouldSkip()) {
         seekCommand.removeEffect(this);
      } else {
         Context context = container.getContext();
         View view = seekCommand.fragment.getView();
         context.getClass();
         ViewStateHolder2 animationInfo = animationHelper.resolveAnimation(context);
         if (animationInfo != null) {
            Animation animation = (Animation) animationInfo.primary;
            if (animation != null) {
               // A view that is not being removed plays the animation and loses the effect at
               // once. A REMOVED view is instead wrapped so that it stays attached while the
               // animation runs.
               if (seekCommand.finalState != FinalState.REMOVED) {
                  view.startAnimation(animation);
                  seekCommand.removeEffect(this);
               } else {
                  // startViewTransition keeps the view drawn in the container after it is removed,
                  // until endViewTransition is called for it.
                  container.startViewTransition(view);
                  Animation anim = new TransitionEndAnimation(animation, container, view);
                  anim.setAnimationListener(new TransitionEndListener(seekCommand, container, view, this));
                  view.startAnimation(anim);
                  if (FeatureToggles.isLoggable(2)) {
                     seekCommand.toString();
                  }
               }

            } else {
               // When the animation info or the animation is null, the missing value is reported
               // and nothing starts, and this handler is not removed from the operation.
               Preconditions.reportMissingValue("Required value was null.");
            }
         } else {
            Preconditions.reportMissingValue("Required value was null.");
         }
      }
   }
}
