/*
 * One listener class serves many kinds of animation target. The tag byte chooses how each Animator
 * callback is handled, and the target is cast to the type that tag implies. Tags 0 and 10 react to
 * start, 3 and 10 to cancel, and 4 to repeat. Tags 0, 1, 2 and 5 to 10 react to end. Any other
 * tag, or a callback a tag does not handle, falls back to the adapter's default. Tag and target
 * must match at construction, or the first handled callback throws ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class AnimatorDispatcher extends AnimatorListenerAdapter {
    // Selects which kind of target this listener drives.
    public final byte tag;
    public final Object target;

    public AnimatorDispatcher(Object obj, byte b) {
        super();
        this.tag = b;
        this.target = obj;
    }

    /**
     * Fixes the tag at 10, so start, cancel and end are all forwarded to the AnimListener; the
     * view argument is not stored.
     */
    public AnimatorDispatcher(AnimListener animListener, View view) {
        super();
        this.tag = (byte) 10;
        this.target = animListener;
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationCancel(Animator animator) {
        FocusRingDrawable focusRingDrawable;
        byte b = this.tag;
        Object obj2 = this.target;
        switch (b) {
            case 3:
                super.onAnimationCancel(animator);
                focusRingDrawable = (FocusRingDrawable) obj2;
                // On cancel, the ring's interpolation is forced to 1 and the drawable is redrawn,
                // so it does not stay at a partial value.
                focusRingDrawable.interpolation = 1.0f;
                focusRingDrawable.invalidateSelf();
                break;
            case 10:
                ((AnimListener) obj2).onCancel();
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        DragTouchListener swipeDismissTouchListener;
        BackProgressBottomAnimator backProgressBottomAnimator;
        BottomSheetBehavior bottomSheetBehavior;
        SideSheetBehavior sideSheetBehavior;
        int i = 0;
        byte b = this.tag;
        Object obj = this.target;
        switch (b) {
            case 0:
                Motion viewTransitionController = (Motion) obj;
                // Iterates over a copy of the listener list, so a listener can add or remove
                // listeners during dispatch without a ConcurrentModificationException.
                ArrayList list = new ArrayList<>(viewTransitionController.listeners);
                int size = list.size();
                for (; i < size; i++) {
                    ((ViewDrawableApplier) list.get(i)).applyToDrawable(viewTransitionController);
                }
                break;
            case 1:
                SearchTransitionRunner searchTransitionRunner = (SearchTransitionRunner) obj;
                // Counts down the animations still running, and only the last end applies the
                // pending transitions and clears running. For example, with remaining at 2, the
                // first end leaves 1 and does nothing; the second reaches 0 and applies them.
                if (--searchTransitionRunner.remaining == 0) {
                    for (SearchViewTransition transition : (ArrayList<SearchViewTransition>) searchTransitionRunner.pendingTransitions) {
                        transition.applyTransition();
                    }
                    searchTransitionRunner.running = false;
                }
                break;
            case 2:
                bottomSheetBehavior = (BottomSheetBehavior) obj;
                bottomSheetBehavior.b(5);
                Reference reference = bottomSheetBehavior.H;
                if (reference != null && reference.get() != null) {
                    ((View) bottomSheetBehavior.H.get()).requestLayout();
                    break;
                }
                break;
            case 5:
                backProgressBottomAnimator = (BackProgressBottomAnimator) obj;
                View view = backProgressBottomAnimator.view;
                // Resets the translation and the back progress to zero, so the view is left at
                // rest once the animation ends.
                view.setTranslationY(0.0f);
                backProgressBottomAnimator.applyBackProgress(0.0f);
                break;
            case 6:
                View view2 = (View) obj;
                // A null target is ignored; otherwise the view is set to VISIBLE (0).
                if (view2 != null) {
                    view2.setVisibility(0);
                    break;
                }
                break;
            case 7:
                sideSheetBehavior = (SideSheetBehavior) obj;
                // Moves the side sheet to internal state 5, then requests layout on its view only
                // while the reference still holds one.
                sideSheetBehavior.setStateInternal(5);
                Reference reference2 = sideSheetBehavior.viewRef;
                if (reference2 != null && reference2.get() != null) {
                    ((View) sideSheetBehavior.viewRef.get()).requestLayout();
                    break;
                }
                break;
            case 8:
                swipeDismissTouchListener = (DragTouchListener) obj;
                View view3 = swipeDismissTouchListener.view;
                ViewGroup.LayoutParams layoutParams = view3.getLayoutParams();
                int height = view3.getHeight();
                // When this animation ends, a second animator is started that runs the view's
                // height from its current value down to 1 over the listener's duration. Both
                // collapse listeners receive the layout params, and the end listener also receives
                // the original height.
                ValueAnimator duration = ValueAnimator.ofInt(height, 1).setDuration(swipeDismissTouchListener.animationDuration);
                duration.addListener(new CollapseEndListener(swipeDismissTouchListener, layoutParams, height));
                duration.addUpdateListener(new ViewAnimatorListener(swipeDismissTouchListener, layoutParams, (byte) 2));
                duration.start();
                break;
            case 9:
                Transition2 transition2 = (Transition2) obj;
                transition2.end();
                // Removes itself after ending the transition, so later runs of the same animator
                // no longer call end on it.
                animator.removeListener(this);
                break;
            case 10:
                ((AnimListener) obj).onEnd();
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationRepeat(Animator animator) {
        if (this.tag != 4) {
            super.onAnimationRepeat(animator);
            return;
        }
        super.onAnimationRepeat(animator);
        IndeterminateAnimator indeterminateAnimator2 = (IndeterminateAnimator) this.target;
        // Advances to the next color on each repeat and wraps to 0; for example, with 3 colors the
        // stage goes 0, 1, 2, 0.
        indeterminateAnimator2.stage = (indeterminateAnimator2.stage + 1) % indeterminateAnimator2.spec.colors.length;
        indeterminateAnimator2.started = true;
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationStart(Animator animator) {
        byte b = this.tag;
        Object obj = this.target;
        switch (b) {
            case 0:
                Motion viewTransitionController2 = (Motion) obj;
                // Start mirrors end: it iterates over a copy of the listener list, but each
                // listener gets applyTintState instead of applyToDrawable.
                ArrayList list = new ArrayList<>(viewTransitionController2.listeners);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((ViewDrawableApplier) list.get(i)).applyTintState(viewTransitionController2);
                }
                break;
            case 10:
                ((AnimListener) obj).onStart();
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
