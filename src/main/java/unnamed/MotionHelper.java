/*
 * Base for view motion helpers: the constructor reads three durations from theme attributes of the
 * view's context, falling back to 300, 150 and 100 when an attribute does not resolve, and sets up
 * one shared path interpolator. listener starts null and is left to subclasses or callers to set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.ralbemex.ralbemex.R;

public abstract class MotionHelper {
    public final int mediumDuration;

    public final int shortDuration2;

    public final int shortDuration3;
    public BackEventCompat listener;
    public final PathInterpolator interpolator;
    public final View view;

    public MotionHelper(View view) {
        // Cubic curve with control points (0.1, 0.1) and (0, 1).
        this.interpolator = new PathInterpolator(0.1f, 0.1f, 0.0f, 1.0f);
        this.view = view;
        Context context = view.getContext();
        this.mediumDuration = JobFactory.resolveInt(context, R.attr.motionDurationMedium2, 300);
        this.shortDuration3 = JobFactory.resolveInt(context, R.attr.motionDurationShort3, 150);
        this.shortDuration2 = JobFactory.resolveInt(context, R.attr.motionDurationShort2, 100);
    }
}
