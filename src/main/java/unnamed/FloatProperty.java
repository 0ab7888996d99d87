package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

/**
 * The float properties the progress indicator animators drive, picked by kind: 9 the grow
 * fraction of a ShowHideDrawable, 10 the animation fraction of an IndeterminateAnimator, 11 that of
 * a LinearIndeterminateDrawable. Setting any redraws the drawable that shows it.
 */
public final class FloatProperty extends Property {
    public final byte kind;

    public FloatProperty(Class type, String name, byte kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public final Object get(Object obj) {
        switch (this.kind) {
            case 9:
                return ((ShowHideDrawable) obj).fraction;
            case 11:
                return ((LinearIndeterminateDrawable) obj).fraction;
            default:
                return ((IndeterminateAnimator) obj).fraction;
        }
    }

    @Override
    public final void set(Object obj, Object value) {
        float fraction = ((Float) value).floatValue();
        switch (this.kind) {
            case 9: {
                ShowHideDrawable drawable = (ShowHideDrawable) obj;
                if (drawable.fraction != fraction) {
                    drawable.fraction = fraction;
                    drawable.invalidateSelf();
                }
                return;
            }
            case 11: {
                // Each of the two lines moves its head and tail ends, each end over its own window
                // of the 1800 ms loop (LINE_END_DELAYS the delays, LINE_START_DELAYS the durations).
                LinearIndeterminateDrawable animator = (LinearIndeterminateDrawable) obj;
                animator.fraction = fraction;
                int playtime = (int) (fraction * 1800.0f);
                java.util.ArrayList segments = (java.util.ArrayList) animator.holder;
                for (int i = 0; i < segments.size(); i++) {
                    DrawArgs segment = (DrawArgs) segments.get(i);
                    segment.startFraction = lineEnd(animator, 2 * i, playtime);
                    segment.fraction = lineEnd(animator, 2 * i + 1, playtime);
                }
                // After a repeat, the new color is taken once the second line's tail is back in view.
                if (animator.started && !segments.isEmpty() && ((DrawArgs) segments.get(segments.size() - 1)).fraction < 1.0f) {
                    for (Object segment : segments) {
                        ((DrawArgs) segment).color = animator.spec.colors[animator.segmentIndex];
                    }
                    animator.started = false;
                }
                if (animator.target instanceof Drawable) {
                    ((Drawable) animator.target).invalidateSelf();
                }
                return;
            }
            default: {
                IndeterminateAnimator animator = (IndeterminateAnimator) obj;
                animator.fraction = fraction;
                if (animator.target instanceof Drawable) {
                    ((Drawable) animator.target).invalidateSelf();
                }
            }
        }
    }

    /** Kind 11: where end {@code end} of a line is at playtime, through that end's interpolator. */
    private static float lineEnd(LinearIndeterminateDrawable animator, int end, int playtime) {
        float windowFraction = (float) (playtime - LinearIndeterminateDrawable.LINE_END_DELAYS[end])
                / LinearIndeterminateDrawable.LINE_START_DELAYS[end];
        float position = animator.interpolators[end].getInterpolation(windowFraction);
        return Math.max(0.0f, Math.min(1.0f, position));
    }
}
