/*
 * Scales a view toward its bottom edge as back-gesture progress grows, and builds an animator that
 * returns it to full size. applyBackProgress shrinks the view by at most the two
 * dimension-resource distances while keeping the bottom fixed. It also counter-scales each direct
 * child so that children keep uniform proportions. createRestoreAnimator resets the same scale
 * properties to 1.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.ralbemex.ralbemex.R;

public final class BackProgressBottomAnimator extends MotionHelper {
    /**
     * Largest horizontal shrink in pixels, read once from resources; applyBackProgress divides it
     * by the current width, and maxScaleYDistance likewise by the height.
     */
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BackProgressBottomAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet createRestoreAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_Y, 1.0f));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                // Each direct child gets its own SCALE_Y animator back to 1, undoing the
                // counter-scale set in applyBackProgress.
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), (Property<View, Float>) View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setInterpolator(new RestoreInterpolator((byte) 1));
        return animatorSet;
    }

    public final void applyBackProgress(float progress) {
        // Progress goes through the inherited interpolator first, so the shrink need not grow
        // linearly with the gesture.
        float interpolation = this.interpolator.getInterpolation(progress);
        View view = this.view;
        float width = view.getWidth();
        float height = view.getHeight();
        // A view not yet laid out has zero size; returning here avoids dividing by zero below.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // Worked example: width 400 and a 40 px distance give 0.1, and at interpolation 0.5 the
        // lerp is 0.05, so scaleX is 0.95. With height 800 and 16 px, scaleY is 1 − 0.01 = 0.99.
        float xDistanceFraction = this.maxScaleXDistance / width;
        float lerp = com.google.android.material.animation.AnimationUtils.lerp(0.0f, xDistanceFraction, interpolation);
        float scaleX = 1.0f - lerp;
        float scaleY = 1.0f - com.google.android.material.animation.AnimationUtils.lerp(0.0f, this.maxScaleYDistance / height, interpolation);
        if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) {
            return;
        }
        view.setScaleX(scaleX);
        // A pivot at the bottom edge keeps the bottom fixed while the top moves down.
        view.setPivotY(height);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // A pivot of minus top puts the child's pivot at the parent's top edge, in the
                // child's own coordinates.
                childAt.setPivotY(-childAt.getTop());
                // The child's total vertical scale becomes scaleY × scaleX / scaleY = scaleX,
                // matching its horizontal scale; in the example that is 0.95 / 0.99 ≈ 0.96. A zero
                // scaleY falls back to 1.
                childAt.setScaleY(scaleY != 0.0f ? scaleX / scaleY : 1.0f);
            }
        }
    }
}
