package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * The easing of the back-gesture restore animation. Kind 1 is the fast-out-slow-in curve
 * (cubic bezier 0.4, 0, 0.2, 1) that the bottom container uses to scale back to full size.
 */
public final class RestoreInterpolator implements Interpolator {
    public final byte kind;
    public final Interpolator curve;

    public RestoreInterpolator(byte kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.curve = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
                break;
        }
    }

    @Override
    public final float getInterpolation(float input) {
        return this.curve.getInterpolation(input);
    }
}
