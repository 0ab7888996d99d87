/*
 * Runs one of two marker steps on a map manager, chosen by mode. Each step acts only while the
 * captured token still equals the manager's lastZoom and markerGroups is non-null. Mode 0 resets
 * the manager, records the marker and its position as the selection, and starts a bounce
 * animation. That animation's end listener is handed a mode 1 task built with the same token. Any
 * other mode shows the marker's info window. A task whose token no longer matches lastZoom,
 * including one already queued behind an animation, therefore does nothing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.BounceInterpolator;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarkerAnimationTask implements Function0 {
    public final byte mode;
    public final int token;
    public final MapMarkerManager state;
    public final CompletionHandler2 marker;

    public MarkerAnimationTask(int i, MapMarkerManager state, CompletionHandler2 marker, byte mode) {
        this.mode = mode;
        this.token = i;
        this.state = state;
        this.marker = marker;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                // Bounce the marker, then run the mode 1 task once the animation ends.
                MapMarkerManager state = this.state;
                int i = this.token;
                CompletionHandler2 marker = this.marker;
                // A token that differs from lastZoom, or a null markerGroups, makes this step a
                // no-op.
                if (i == state.lastZoom && state.markerGroups != null) {
                    final MarkerAnimationTask restore = new MarkerAnimationTask(i, state, marker, (byte) 1);
                    state.reset();
                    LatLng position = marker.getPosition();
                    // A marker with no position throws here, after reset has run but before the
                    // selection is stored.
                    Objects.requireNonNull(position);
                    state.selectedMarker = marker;
                    state.pendingPosition = position;
                    // The value runs 0 to 1 and back to 0 over 900 ms, shaped by the bounce
                    // interpolator.
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f, 0.0f);
                    animator.setDuration(900L);
                    animator.setInterpolator(new BounceInterpolator());
                    animator.addUpdateListener(new AnimationUpdateHandler(marker, position, (byte) 1));
                    animator.addListener(new AnimationEndListener(state, marker, position, restore));
                    // The animator is stored on the manager before starting, so the running
                    // animation can be reached from there.
                    state.animator = animator;
                    animator.start();
                    return Unit.INSTANCE;
                }   return Unit.INSTANCE;
            default:
                // Show the info window only if the marker has a non-empty title.
                MapMarkerManager state2 = this.state;
                int i2 = this.token;
                CompletionHandler2 marker2 = this.marker;
                // This repeats the mode 0 guard, so a zoom change during the animation suppresses
                // the info window.
                if (i2 == state2.lastZoom && state2.markerGroups != null) {
                    String title = marker2.getTitle();
                    if (title != null && title.length() != 0) {
                        marker2.showInfoWindow();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
