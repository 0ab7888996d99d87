/*
 * Drives an indeterminate progress indicator. An ObjectAnimator, built once and reused, repeats
 * this object's animationFraction property from 0 to 1 without end, lasting 333 ms times the
 * spec's duration scale. On register and on start, stage resets to 1 and each DrawArgs in holder
 * is reset to the spec's first color and half the indicator size. Release only cancels the
 * animator.
 */
package unnamed;

import android.animation.ObjectAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import java.util.ArrayList;

public final class IndeterminateAnimator extends BaseController {
    /**
     * The property through which the animator writes animationFraction on this object each frame.
     */
    public static final FloatProperty ANIMATION_FRACTION = new FloatProperty(Float.class, "animationFraction", (byte) 10);
    public ObjectAnimator animator;
    public float fraction;
    public int stage = 1;
    public boolean started;
    public final ProgressIndicatorSpec spec;
    public final FastOutSlowInInterpolator timing;

    public IndeterminateAnimator(ProgressIndicatorSpec progressIndicatorSpec) {
        super(3);
        this.spec = progressIndicatorSpec;
        this.timing = new FastOutSlowInInterpolator();
    }

    public final void ensureAnimator() {
        // The animator is built only once, so a duration scale that changes later is picked up
        // only where the duration is set again, as onRegister does.
        if (this.animator == null) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            this.animator = ofFloat;
            // Example: a durationScale of 1.5 gives (long) 499.5, which is 499 ms.
            ofFloat.setDuration((long) (this.spec.durationScale * 333.0f));
            // A null interpolator makes ValueAnimator use linear timing, so the fraction advances
            // evenly over each cycle.
            this.animator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so the animation repeats until it is cancelled.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new AnimatorDispatcher(this, (byte) 4));
        }
    }

    @Override // unnamed.BaseController
    public final void onRegister() {
        ensureAnimator();
        this.animator.setDuration((long) (this.spec.durationScale * 333.0f));
        restartItems();
    }

    public final void restartItems() {
        this.started = true;
        this.stage = 1;
        // holder is treated as a list of DrawArgs, and each item gets the same starting color and
        // extent.
        for (DrawArgs next : (ArrayList<DrawArgs>) this.holder) {
            ProgressIndicatorSpec indicatorSpec = this.spec;
            next.color = indicatorSpec.colors[0];
            // Example: an indicatorSize of 10 gives an extent of 5.
            next.extent = indicatorSpec.indicatorSize / 2;
        }
    }

    @Override // unnamed.BaseController
    public final void onStart() {
        ensureAnimator();
        restartItems();
        // Starts only after the reset, so the first frame draws from the reset state.
        this.animator.start();
    }

    @Override // unnamed.BaseController
    public final void onRelease() {
        ObjectAnimator objectAnimator = this.animator;
        // Cancels without clearing the field, so a later onStart reuses the same animator.
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }
}
