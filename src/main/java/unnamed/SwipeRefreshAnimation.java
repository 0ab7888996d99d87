package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Scales the refresh circle: mode 0 grows it from nothing to full size, mode 1 shrinks it back to nothing.
 */
public final class SwipeRefreshAnimation extends Animation {
    public final SwipeRefreshLayout layout;
    public final byte mode;

    public SwipeRefreshAnimation(SwipeRefreshLayout layout, byte mode) {
        this.layout = layout;
        this.mode = mode;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        this.layout.setAnimationProgress(this.mode == 0 ? interpolatedTime : 1.0f - interpolatedTime);
    }
}
