/*
 * Keeps a view in a scene root's overlay while a transition animates, and takes it out again when
 * the animation ends or the transition moves on. The view is added, and recorded as a tag on the
 * anchor view, only when the animation starts in reverse; pausing detaches it and resuming
 * reattaches it. As a StateListener it registers itself on the transition reported by onExpanded,
 * and it removes the overlay on onPartiallyExpanded if removeOverlay has not run since the last
 * start.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ralbemex.ralbemex.R;

public final class OverlayFadeListener extends AnimatorListenerAdapter implements StateListener {
    public final View anchorView;
    /**
     * True until removeOverlay runs and set true again by each reverse start, so
     * onPartiallyExpanded removes the overlay at most once per start.
     */
    public boolean cancelWithoutRemoval = true;
    public final View overlayView;
    public final ViewGroup sceneRoot;
    public final Transition2 transition;

    public OverlayFadeListener(Transition2 transition, ViewGroup sceneRoot, View overlayView, View anchorView) {
        this.transition = transition;
        this.sceneRoot = sceneRoot;
        this.overlayView = overlayView;
        this.anchorView = anchorView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        removeOverlay();
    }

    /**
     * The end of a reversed run leaves the overlay in place; only a forward end removes it.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator, boolean z) {
        if (!z) {
            removeOverlay();
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationPause(Animator animator) {
        // Only the view is detached here; the anchor tag and the flag stay, so onAnimationResume
        // can put the view back.
        this.sceneRoot.getOverlay().remove(this.overlayView);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationResume(Animator animator) {
        // If the view already has a parent, the transition is cancelled instead of adding the view
        // a second time.
        if (this.overlayView.getParent() == null) {
            this.sceneRoot.getOverlay().add(this.overlayView);
        } else {
            this.transition.cancel();
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator, boolean z) {
        if (z) {
            View view = this.anchorView;
            int i = R.id.save_overlay_view;
            View overlay = this.overlayView;
            view.setTag(i, overlay);
            this.sceneRoot.getOverlay().add(overlay);
            this.cancelWithoutRemoval = true;
        }
    }

    @Override // unnamed.StateListener
    public final void onDragStart() {
    }

    @Override // unnamed.StateListener
    public final void onDragStop() {
    }

    @Override // unnamed.StateListener
    public final void onExpanded(Transition2 transition2) {
        transition2.addListener(this);
    }

    @Override // unnamed.StateListener
    public final void onPartiallyExpanded(Transition2 transition2) {
        if (this.cancelWithoutRemoval) {
            removeOverlay();
        }
    }

    @Override // unnamed.StateListener
    public final void onStateChangeEvent(Transition2 transition2) {
    }

    public final void removeOverlay() {
        this.anchorView.setTag(R.id.save_overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.overlayView);
        this.cancelWithoutRemoval = false;
    }
}
