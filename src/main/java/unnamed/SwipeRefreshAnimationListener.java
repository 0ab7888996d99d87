/*
 * Animation listener for a SwipeRefreshLayout whose end handling depends on phase. Phase 0
 * finishes the indicator's entrance by starting the spinner or resetting the layout. Any other
 * phase starts a 150 ms scale-down of the circle view. Start and repeat events do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimationListener implements Animation.AnimationListener {
    /**
     * 0 selects the refresh branch in onAnimationEnd; every other value selects the scale-down.
     */
    public final byte phase;
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshAnimationListener(SwipeRefreshLayout swipeRefreshLayout, byte b) {
        this.phase = b;
        this.refreshLayout = swipeRefreshLayout;
    }

    private final void onStartPhase(Animation animation) {
    }

    private final void onRepeatPhase(Animation animation) {
    }

    private final void onCancelPhase(Animation animation) {
    }

    private final void onEndPhase(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        switch (this.phase) {
            case 0:
                // If refreshing is still on when the animation ends, the spinner is shown at full
                // alpha and started. The listener is called only when mNotify is set, and the
                // target offset is resynced from the circle's top. Otherwise the layout is reset.
                if (swipeRefreshLayout.mRefreshing) {
                    swipeRefreshLayout.mProgress.setAlpha(255);
                    swipeRefreshLayout.mProgress.start();
                    if (swipeRefreshLayout.mNotify) {
                        VoidCallback voidCallback = swipeRefreshLayout.mListener;
                        if (voidCallback != null) {
                            voidCallback.execute2();
                        }
                    }
                    swipeRefreshLayout.mCurrentTargetOffsetTop = swipeRefreshLayout.mCircleView.getTop();
                    return;
                }
                swipeRefreshLayout.reset();
                return;
            default:
                // A new scale-down animation (tag 1) is created on each end event; the layout
                // keeps it in mScaleDownAnimation.
                swipeRefreshLayout.mScaleDownAnimation = new SwipeRefreshAnimation(swipeRefreshLayout, (byte) 1);
                swipeRefreshLayout.mScaleDownAnimation.setDuration(150);
                AnimatedImageView animatedImageView = swipeRefreshLayout.mCircleView;
                // The circle's listener is detached and its running animation cleared, so the
                // scale-down starts alone and no listener is attached to it.
                animatedImageView.animationListener = null;
                animatedImageView.clearAnimation();
                swipeRefreshLayout.mCircleView.startAnimation(swipeRefreshLayout.mScaleDownAnimation);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
