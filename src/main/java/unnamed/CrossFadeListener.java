/*
 * Cross-fades two action menu views as an animator runs. Each update turns the animated float into
 * two alpha values, applies the first to the outgoing view and the second to the incoming one, and
 * skips whichever view is null.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

public final class CrossFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final float[] alphas;
    public final View incomingView;
    public final View outgoingView;

    public CrossFadeListener(ActionMenuView actionMenuView, ActionMenuView actionMenuView2) {
        this.outgoingView = actionMenuView;
        this.incomingView = actionMenuView2;
        // Scratch array reused on every update, which avoids an allocation per frame.
        this.alphas = new float[2];
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AppUtils2.splitProgress(((Float) valueAnimator.getAnimatedValue()).floatValue(), this.alphas);
        View outgoingView = this.outgoingView;
        if (outgoingView != null) {
            outgoingView.setAlpha(this.alphas[0]);
        }
        View incomingView = this.incomingView;
        if (incomingView != null) {
            incomingView.setAlpha(this.alphas[1]);
        }
    }
}
