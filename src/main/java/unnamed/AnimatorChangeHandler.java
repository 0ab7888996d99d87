/*
 * Drives one AnimatorSet for a fragment operation's animation. The animatorSet field is the state
 * shared by the four callbacks. onEnd resolves the set from the owner, registers an end listener
 * and targets the fragment's view. The other callbacks act only once that has produced a non-null
 * set, and otherwise remove this handler from the operation. onBeforeStart seeks the set to the
 * back gesture's progress, onStart reverses or ends it depending on pending removal, and onCancel
 * starts it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class AnimatorChangeHandler extends TransitionHandler {
    public final AnimationOperation owner;
    public AnimatorSet animatorSet;

    public AnimatorChangeHandler(AnimationOperation owner) {
        this.owner = owner;
    }

    @Override
    public final void onBeforeStart(BackEventCompat backEvent, ViewGroup container) {
        final AnimatorSet animatorSet = this.animatorSet;
        final FragmentOperation operation = (FragmentOperation) this.owner.operation;
        if (animatorSet == null) {
            operation.removeEffect(this);
            return;
        }

        // Seeking by back progress happens only on API 34 and above, and only while the fragment
        // is transitioning.
        if (Build.VERSION.SDK_INT < 34) {
            return;
        }

        if (!operation.fragment.transitioning) {
            return;
        }

        if (FeatureToggles.isLoggable(2)) {
            operation.toString();
        }
        long duration = animatorSet.getTotalDuration();
        // Progress scales the total duration and is truncated toward zero: progress 0.5 over 300
        // ms gives 150. Progress 0 gives 0 and progress 1 gives 300, which the next two checks
        // move to 1 and 299.
        long playTime = (long)(backEvent.progress * duration);
        // Keep the play time strictly after the start
        if (playTime == 0L) {
            playTime = 1L;
        }
        // and strictly before the end of the animation
        if (playTime == duration) {
            playTime = duration - 1L;
        }
        if (FeatureToggles.isLoggable(2)) {
            animatorSet.toString();
            operation.toString();
        }
        animatorSet.setCurrentPlayTime(playTime);
    }

    @Override
    public final void onStart(ViewGroup container) {
        final AnimatorSet animatorSet = this.animatorSet;
        final FragmentOperation operation = (FragmentOperation) this.owner.operation;
        if (animatorSet == null) {
            operation.removeEffect(this);
            return;
        }

        // A pending removal runs the set backwards from its current point; otherwise end jumps it
        // to its final values.
        if (operation.isPendingRemoval) {
            animatorSet.reverse();
        } else {
            animatorSet.end();
        }
        if (FeatureToggles.isLoggable(2)) {
            operation.toString();
        }
    }

    @Override
    public final void onEnd(ViewGroup container) {
        final AnimationOperation owner = this.owner;

        // When the owner says to skip, nothing is resolved and animatorSet keeps whatever value it
        // already had.
        if (!owner.shouldSkip()) {
            final Context context = container.getContext();
            ViewStateHolder2 state = owner.resolveAnimation(context);

            // The set is the resolved state's secondary value, or null when resolveAnimation
            // returns nothing; the other three callbacks branch on this field.
            this.animatorSet = state != null ? (AnimatorSet) state.secondary : null;
            final FragmentOperation operation = (FragmentOperation) owner.operation;
            final BaseFragment fragment = operation.fragment;
            final boolean isGone = operation.finalState == FinalState.GONE;
            final View viewToAnimate = fragment.getView();
            // This runs even when no set was resolved, and keeps the view drawn in the container
            // until a matching endViewTransition call.
            container.startViewTransition(viewToAnimate);
            final Animator animator = this.animatorSet;

            if (animator != null) {
                // The listener receives the container, view, GONE flag, operation and this
                // handler, so completion handling has all of them.
                animator.addListener(new TransitionEndListener2(container, viewToAnimate, isGone, operation, this));
            }
            AnimatorSet thatAnimatorSet = this.animatorSet;

            if (thatAnimatorSet != null) {
                thatAnimatorSet.setTarget(viewToAnimate);
            }
        }
    }

    @Override
    public final void onCancel(ViewGroup container) {
        final AnimatorSet animatorSet = this.animatorSet;
        final FragmentOperation operation = (FragmentOperation) this.owner.operation;
        if (animatorSet == null) {
            operation.removeEffect(this);
            return;
        }
        animatorSet.start();
        if (FeatureToggles.isLoggable(2)) {
            Objects.toString(operation);
        }
    }

} // End of AnimatorChangeHandler
