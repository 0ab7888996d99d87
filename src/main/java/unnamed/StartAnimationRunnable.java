package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Run once before the next draw, after the layout that moved the insets (kind 2): tells the
 * callbacks below the view that the animation starts within its bounds, then starts the animator
 * that drives its progress.
 */
public final class StartAnimationRunnable implements Runnable {
    public final View view;
    public final ViewListenerCompat animation;
    public final TaskDispatcher bounds;
    public final ValueAnimator animator;
    public final byte kind;

    public StartAnimationRunnable(View view, ViewListenerCompat animation, TaskDispatcher bounds, ValueAnimator animator, byte kind, boolean unused) {
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public final void run() {
        InsetsAnimationHelper.dispatchStart(this.view, this.animation, this.bounds);
        this.animator.start();
    }
}
