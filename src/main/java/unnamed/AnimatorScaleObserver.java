/*
 * Keeps the duration-scale listener for its owning scheduler and detaches it from ValueAnimator
 * when unregistered.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorScaleObserver {
    public DurationScaleListener listener;
    public final AnimationFrameScheduler owner;

    public AnimatorScaleObserver(AnimationFrameScheduler animationFrameScheduler) {
        this.owner = animationFrameScheduler;
    }

    public final boolean unregister() {
        boolean unregisterDurationScaleChangeListener;
        // Returns whether the platform reported the listener removed; the field is cleared either
        // way.
        unregisterDurationScaleChangeListener = ValueAnimator.unregisterDurationScaleChangeListener(this.listener);
        this.listener = null;
        return unregisterDurationScaleChangeListener;
    }
}
