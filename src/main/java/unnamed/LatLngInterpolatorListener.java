/*
 * Moves a map position in a straight line between two LatLngs as a ValueAnimator runs, passing
 * each in-between point to the listener.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngInterpolatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CompletionHandler2 listener;
    public final LatLng from;
    public final LatLng to;

    public LatLngInterpolatorListener(CompletionHandler2 listener, LatLng from, LatLng to) {
        this.listener = listener;
        this.from = from;
        this.to = to;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        double animatedFraction = valueAnimator.getAnimatedFraction();
        double d = animatedFraction;
        double d2 = this.from.latitude;
        // Each coordinate is from + (to - from) * fraction; for example, from 10, to 20 and
        // fraction 0.25 give 12.5. Longitude is interpolated without wrapping at ±180.
        double d3 = ((this.to.latitude - d2) * d) + d2;
        double d4 = this.from.longitude;
        this.listener.setPosition(new LatLng(d3, ((this.to.longitude - d4) * d) + d4));
    }
}
