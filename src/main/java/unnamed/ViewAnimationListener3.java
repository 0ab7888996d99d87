/*
 * Resets a view after a change animation ends and reports it finished to the host: kind 0 handles
 * the old holder, and any other kind handles the new holder. The listener is detached first. Then
 * alpha and translation return to rest, the holder is dispatched as finished and removed from the
 * host's changeAnimations, and dispatchFinishedWhenDone is called.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimationListener3 extends AnimatorListenerAdapter {
    /**
     * Chooses which holder of item the end callback reports: 0 means oldHolder, and any other
     * value means newHolder.
     */
    public final byte kind;

    public final AnimationHost adapter;
    public final ViewPropertyAnimator animator;
    public final ItemAnimationInfo item;
    public final View view;

    public ViewAnimationListener3(AnimationHost host, ItemAnimationInfo info, ViewPropertyAnimator viewPropertyAnimator, View view, byte b) {
        super();
        this.kind = b;
        this.adapter = host;
        this.item = info;
        this.animator = viewPropertyAnimator;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        byte kind = this.kind;
        ItemAnimationInfo item = this.item;
        AnimationHost adapter = this.adapter;
        View view = this.view;
        ViewPropertyAnimator viewPropertyAnimator = this.animator;
        switch (kind) {
            case 0:
                // A ViewPropertyAnimator keeps its listener across later animations, so clearing
                // it stops this callback from firing again for the view.
                viewPropertyAnimator.setListener(null);
                // Alpha 1 and zero translation keep the view from being left at the animated fade
                // or offset.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                adapter.dispatchAnimationFinished(item.oldHolder);
                // Removed from the active set before dispatchFinishedWhenDone runs, so queued work sees this
                // animation as finished.
                adapter.changeAnimations.remove(item.oldHolder);
                adapter.dispatchFinishedWhenDone();
                return;
            default:
                viewPropertyAnimator.setListener(null);
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                // Same steps as kind 0, applied to the new holder, with the same
                // remove-before-dispatch order.
                adapter.dispatchAnimationFinished(item.newHolder);
                adapter.changeAnimations.remove(item.newHolder);
                adapter.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        // On start, neither kind does anything beyond calling getClass on the host, which throws
        // if the host is null.
        switch (kind) {
            case 0:
                adapter.getClass();
                return;
            default:
                adapter.getClass();
                return;
        }
    }
}
