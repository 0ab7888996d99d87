package unnamed;

import android.animation.ValueAnimator;

/**
 * One frame of the location pulse: the ground overlay (its handle is a MarkerProxy, whose
 * setRotation call sets the overlay width in metres and setAlpha its transparency) grows from the
 * 8 m it starts at (ViewAnimatorListener2) to a circle of radius metres, and fades from 0.35
 * transparency to fully transparent as the animation runs.
 */
public final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MapOverlayPulse owner;
    public final int radius;

    public PulseUpdateListener(MapOverlayPulse owner, int radius) {
        this.owner = owner;
        this.radius = radius;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        MarkerProxy overlay = (MarkerProxy) this.owner.overlay;
        if (overlay == null) {
            return;
        }
        float fraction = animation.getAnimatedFraction();
        overlay.setRotation(Math.max(8.0F, 2.0F * this.radius * fraction));
        overlay.setAlpha(0.35F + 0.65F * fraction);
    }
}
