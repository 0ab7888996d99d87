/*
 * Runs one search-bar transition step on a SearchBarTransitionHelper, chosen by the action byte
 * fixed at construction. Action 0 hides the bar. Action 1 builds a SearchTransitionRunner from the
 * delegate's toggle animator, registers the delegate's items as targets, starts it and stores it
 * as the current transition. Any other value starts a collapse animator and stores it as the hide
 * animator set.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import java.util.List;

public final class AnimationStepTask implements Runnable {
    public final byte action;
    public final SearchBarTransitionHelper controller;

    public AnimationStepTask(SearchBarTransitionHelper searchBarTransitionHelper, byte action) {
        this.action = action;
        this.controller = searchBarTransitionHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte action = this.action;
        SearchBarTransitionHelper controller = this.controller;
        switch (action) {
            case 0:
                controller.hide();
                return;
            case 1:
                SearchTransitionRunner searchTransitionRunner = new SearchTransitionRunner();
                ExpandableHost host = controller.transitionDelegate;
                AnimatorSet createToggleAnimator = host.createToggleAnimator(true);
                // Icon animations (300 ms, with the interpolator returned by
                // InvertedInterpolator.invertIf) are merged into the toggle animator only when the
                // helper has no show animator set yet.
                if (controller.showAnimatorSet == null) {
                    AnimatorSet animatorSet = new AnimatorSet();
                    controller.addIconAnimations(animatorSet);
                    animatorSet.setDuration(300);
                    animatorSet.setInterpolator(InvertedInterpolator.invertIf(true, com.google.android.material.animation.AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR));
                    AnimatorSet showAnimatorSet = animatorSet;
                    createToggleAnimator.playTogether(showAnimatorSet);
                }
                searchTransitionRunner.pendingAnimators.add(createToggleAnimator);
                for (AnimationItem setter : (List<AnimationItem>) host.getItems(true)) {
                    searchTransitionRunner.targets.add(setter);
                }
                // The transition is queued after the targets are added and before startTransition,
                // so it runs with the full target list; the runner is stored only after it has
                // started.
                SearchViewTransition searchViewTransition = new SearchViewTransition(controller, searchTransitionRunner, (byte) 0);
                searchTransitionRunner.pendingTransitions.add(searchViewTransition);
                searchTransitionRunner.startTransition();
                controller.currentTransition = searchTransitionRunner;
                return;
            default:
                View view = controller.clippableContainer;
                // Moves the container down by its own current height before the collapse animator
                // starts; a height of 0 leaves it in place.
                view.setTranslationY((float) view.getHeight());
                AnimatorSet collapseAnimator = controller.createCollapseAnimator(true);
                // The end listener receives both the helper and this animator, and the animator is
                // then recorded as the hide animator set.
                collapseAnimator.addListener(new AnimatorEndListener(controller, collapseAnimator, (byte) 0));
                collapseAnimator.start();
                controller.hideAnimatorSet = collapseAnimator;
                return;
        }
    }
}
