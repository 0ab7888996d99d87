/*
 * Animates an indeterminate linear progress indicator by driving an animationFraction property
 * from 0 to 1. startAnimator repeats indefinitely at 1800 ms times spec.durationScale; when
 * onAttach runs while the end animator is idle, the start animator is cancelled and, if the target
 * drawable is visible, endAnimator finishes the sweep from the current fraction to 1. Animators
 * are created lazily by ensureAnimators, which onRegister and onStart call first. Segment colors
 * go back to the spec's first color whenever the animation is registered or started.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.ralbemex.ralbemex.R;

import java.util.ArrayList;

public final class LinearIndeterminateDrawable extends BaseController {
    public static final int[] LINE_START_DELAYS = new int[]{533, 567, 850, 750};
    public static final int[] LINE_END_DELAYS = new int[]{1267, 1000, 333, 0};

    public int segmentIndex = 0;

    public final ProgressIndicatorSpec spec;
    public ObjectAnimator startAnimator;
    public ObjectAnimator endAnimator;
    public boolean started;
    public float fraction;
    public final Interpolator[] interpolators;
    public ViewDrawableApplier callback = null;
    /**
     * Both animators write this property on this object; onAttach reads fraction as the point to
     * finish from.
     */
    public static final FloatProperty ANIMATION_FRACTION = new FloatProperty(Float.class, "animationFraction", (byte) 11);

    public LinearIndeterminateDrawable(Context context, ProgressIndicatorSpec spec) {
        super(2);
        this.spec = spec;
        this.interpolators = new Interpolator[]{
                AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_head_interpolator),
                AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_tail_interpolator),
                AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_head_interpolator),
                AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_tail_interpolator)
        };
    }

    public final void ensureAnimators() {
        if (this.startAnimator == null) {
            // Linear timing, since a null interpolator makes ValueAnimator use linear
            // interpolation, and repeats indefinitely (-1 is ValueAnimator.INFINITE). With
            // durationScale 0.5 each cycle lasts 900 ms.
            this.startAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0F, 1.0F);
            this.startAnimator.setDuration((long) (1800.0F * this.spec.durationScale));
            this.startAnimator.setInterpolator(null);
            this.startAnimator.setRepeatCount(-1);
            this.startAnimator.addListener(new IndeterminateAnimatorListener(this, (byte) 0));
        }

        if (this.endAnimator == null) {
            // Only the end value is given here; onAttach sets the start with setFloatValues before
            // each run, and it plays once.
            this.endAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 1.0F);
            this.endAnimator.setDuration((long) (1800.0F * this.spec.durationScale));
            this.endAnimator.setInterpolator(null);
            this.endAnimator.addListener(new IndeterminateAnimatorListener(this, (byte) 1));
        }
    }

    @Override
    public final void onRegister() {
        this.ensureAnimators();
        // Durations are reapplied because the animators may have been created under an older
        // durationScale.
        this.startAnimator.setDuration((long) (1800.0F * this.spec.durationScale));
        this.endAnimator.setDuration((long) (1800.0F * this.spec.durationScale));
        this.resetSegments();
    }

    public final void resetSegments() {
        this.segmentIndex = 0;

        // holder must be a list of DrawArgs, and spec.colors must have at least one entry.
        ArrayList segments = (ArrayList) this.holder;

        for (Object segment : segments) {
            ((DrawArgs) segment).color = this.spec.colors[0];
        }
    }

    @Override
    public final void onAttach() {
        // Does nothing if the animators were never created or an end run is already going.
        if (this.endAnimator != null && !this.endAnimator.isRunning()) {
            this.onRelease();
            if (((ShowHideDrawable) this.target).isVisible()) {
                this.endAnimator.setFloatValues(this.fraction, 1.0F);
                // The end run lasts the unplayed share of 1800 ms: at fraction 0.25 it takes 1350
                // ms.
                this.endAnimator.setDuration((long) (1800.0F * (1.0F - this.fraction)));
                this.endAnimator.start();
            }

        }
    }

    @Override
    public final void onStart() {
        this.ensureAnimators();
        this.resetSegments();
        this.startAnimator.start();
    }

    @Override
    public final void onDetach() {
        this.callback = null;
    }

    @Override
    public final void onRelease() {
        if (this.startAnimator != null) {
            this.startAnimator.cancel();
        }

    }

    @Override
    public final void setCallback(ViewDrawableApplier callback) {
        this.callback = callback;
    }
}
