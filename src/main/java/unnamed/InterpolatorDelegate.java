/*
 * Exposes a BottomSheetTracker's interpolator as a platform Interpolator by forwarding each call.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorDelegate implements Interpolator {

    public final BottomSheetTracker tracker;

    public InterpolatorDelegate(BottomSheetTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * tracker.interpolator is read on every call, not captured at construction.
     */
    @Override
    public final float getInterpolation(float f) {
        return this.tracker.interpolator.getInterpolation(f);
    }
}
