/*
 * Forwards Android animator duration-scale changes into the durationScale field of the observer's
 * owner, so later reads there see the current value.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener
{
    public final AnimatorScaleObserver host;
    
    public DurationScaleListener(final AnimatorScaleObserver host) {
        this.host = host;
    }
    
    @Override
    public final void onChanged(final float durationScale) {
        this.host.owner.durationScale = durationScale;
    }
}
