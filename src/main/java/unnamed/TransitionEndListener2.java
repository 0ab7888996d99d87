/*
 * Animator listener that runs when an animation ends. It ends the pending view transition in the
 * container and applies the operation's final state to the view when hideOnEnd is set or the state
 * is GONE. It then removes the effect from its owner's operation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class TransitionEndListener2 extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View targetView;
    public final boolean hideOnEnd;
    public final FragmentOperation transition;
    public final AnimatorChangeHandler transitionSet;

    public TransitionEndListener2(ViewGroup container, View targetView, boolean hideOnEnd, FragmentOperation transition, AnimatorChangeHandler transitionSet) {
        super();
        this.container = container;
        this.targetView = targetView;
        this.hideOnEnd = hideOnEnd;
        this.transition = transition;
        this.transitionSet = transitionSet;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        // The view transition in the container is ended before the final state is applied to the
        // view.
        container.endViewTransition(targetView);
        // The state is applied when hideOnEnd is true, or when the operation's final state is GONE
        // even if hideOnEnd is false.
        if (hideOnEnd || transition.finalState == FinalState.GONE) {
            var finalState = transition.finalState;
            targetView.getClass();
            finalState.applyState(targetView, container);
        }
        var effect = transitionSet;
        ((FragmentOperation) effect.owner.operation).removeEffect(effect);
        // The operation is turned into text only when logging at level 2 is on.
        if (FeatureToggles.isLoggable(2)) {
            Objects.toString(transition);
        }
    }

}
