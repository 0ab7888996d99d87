/*
 * Listener attached to one ViewPropertyAnimator running on an adapter item's view. A cancel puts
 * the view's alpha back to 1. The end detaches the listener, tells the host the item finished,
 * removes the holder from the host's addAnimations and lets the host check whether all its
 * animations are done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimationListener extends AnimatorListenerAdapter {
    public final AnimationHost animationHost;
    public final ViewPropertyAnimator animation;
    public final AdapterItemHolder holder;
    public final View view;

    public ViewAnimationListener(AnimationHost animationHost, AdapterItemHolder adapterItemHolder, View view, ViewPropertyAnimator viewPropertyAnimator) {
        this.animationHost = animationHost;
        this.holder = adapterItemHolder;
        this.view = view;
        this.animation = viewPropertyAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.view.setAlpha(1.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Cleared first so later animations on the same view's animator do not call this listener
        // again.
        this.animation.setListener(null);
        AnimationHost animationHost = this.animationHost;
        AdapterItemHolder adapterItemHolder = this.holder;
        animationHost.dispatchAnimationFinished(adapterItemHolder);
        // Removed only after dispatchAnimationFinished, so the holder is still tracked while that
        // callback runs.
        animationHost.addAnimations.remove(adapterItemHolder);
        animationHost.dispatchFinishedWhenDone();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Only a null check: getClass() throws if the host is null.
        this.animationHost.getClass();
    }
}
