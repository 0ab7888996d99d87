/*
 * Fades the swipe-refresh progress indicator's alpha linearly from startAlpha to endAlpha as the
 * animation runs.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshAlphaAnimation extends Animation {
    public final SwipeRefreshLayout refreshLayout;
    public final int startAlpha;
    public final short endAlpha;

    public RefreshAlphaAnimation(SwipeRefreshLayout layout, int startAlpha, int endAlpha) {
        this.refreshLayout = layout;
        this.startAlpha = startAlpha;
        this.endAlpha = (short) endAlpha;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        ProgressAlphaSetter setter = this.refreshLayout.h;
        int currentAlpha = this.startAlpha;
        // With start 76, end 255 and time 0.5 this sets (179 x 0.5) + 76 = 165.5, truncated to
        // 165.
        setter.setAlpha((int) ((this.endAlpha - currentAlpha) * interpolatedTime + currentAlpha));
    }
}
