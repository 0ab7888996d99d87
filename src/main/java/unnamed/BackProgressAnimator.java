/*
 * Scales a view as a progress value goes forward, anchoring it to the side named by a gravity and
 * counter-scaling each direct child so that every child ends up scaled by the same amount on both
 * axes. The constructor reads three pixel distances from dimension resources. applyProgress
 * divides them by the view's current size to get scale fractions, shaped by the superclass's
 * interpolator. The horizontal scale grows when the swiped edge is on the gravity side and shrinks
 * otherwise, and the vertical scale is reduced by up to distanceY.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.ralbemex.ralbemex.R;

public final class BackProgressAnimator extends MotionHelper {
    /**
     * Pixel distances that stay fixed after construction; applyProgress divides the two X values
     * by the view width and distanceY by the view height, giving the largest scale change at full
     * progress.
     */
    public final float growDistanceX;
    public final float shrinkDistanceX;
    public final float distanceY;

    public BackProgressAnimator(View forwardingView) {
        super(forwardingView);
        Resources resources = forwardingView.getResources();
        this.shrinkDistanceX = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.growDistanceX = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.distanceY = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    /**
     * Does nothing when the width or height is not positive, because both are used as divisors;
     * the NaN check below skips all scaling if a computed scale is not a number.
     */
    public final void applyProgress(float progress, int gravity, boolean currentEdgeSwipedLeft) {
        float fx;
        float interpolation = this.interpolator.getInterpolation(progress);
        View view = this.view;
        // True when the resolved absolute gravity, with START and END mapped through the layout
        // direction, has the LEFT bits set; the view then pivots on its left edge (pivotX 0),
        // otherwise on its right edge (pivotX = width).
        boolean z2 = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3) == 3;
        // Grow when the swiped edge is on the same side as the gravity, shrink when it is on the
        // other side.
        boolean z3 = currentEdgeSwipedLeft == z2;
        int width = view.getWidth();
        int height = view.getHeight();
        float f = width;
        if (f > 0.0f) {
            float f2 = height;
            if (f2 > 0.0f) {
                // Example: width 400 with growDistanceX 40 gives f4 = 0.1, and height 800 with
                // distanceY 40 gives f5 = 0.05; at full interpolation while growing, scaleX is 1.1
                // and scaleY is 0.95.
                float f3 = this.shrinkDistanceX / f;
                float f4 = this.growDistanceX / f;
                float f5 = this.distanceY / f2;
                view.setPivotX(z2 ? 0.0f : f);
                float scaleDelta = com.google.android.material.animation.AnimationUtils.lerp(0.0f, z3 ? f4 : -f3, interpolation);
                float lerp = scaleDelta + 1.0f;
                float lerp2 = 1.0f - com.google.android.material.animation.AnimationUtils.lerp(0.0f, f5, interpolation);
                if (Float.isNaN(lerp) || Float.isNaN(lerp2)) {
                    return;
                }
                view.setScaleX(lerp);
                view.setScaleY(lerp2);
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    int i = 0;
                    while (i < viewGroup.getChildCount()) {
                        View childAt = viewGroup.getChildAt(i);
                        if (z2) {
                            // Each child's pivot is given in the child's own coordinates: for left
                            // gravity it sits on the parent's right edge (width minus child left),
                            // otherwise on the parent's left edge, and always on the parent's top
                            // edge.
                            int right = width - childAt.getRight();
                            fx = right + childAt.getWidth();
                        } else {
                            fx = -childAt.getLeft();
                        }
                        childAt.setPivotX(fx);
                        childAt.setPivotY(-childAt.getTop());
                        // Counter-scaling keeps children at equal scale on both axes. With the
                        // numbers above, f6 = 0.9 and f7 = 1.1 / 0.95 × 0.9 ≈ 1.042, so the
                        // effective size is 1.1 × 0.9 = 0.99 horizontally and 0.95 × 1.042 ≈ 0.99
                        // vertically.
                        float f6 = z3 ? 1.0f - scaleDelta : 1.0f;
                        float f7;
                        // A vertical scale of zero would divide by zero, so the child's vertical
                        // scale falls back to 1.
                        if (lerp2 != 0.0f) {
                            f7 = lerp / lerp2 * f6;
                        } else {
                            f7 = 1.0f;
                        }
                        if (!Float.isNaN(f6) && !Float.isNaN(f7)) {
                            childAt.setScaleX(f6);
                            childAt.setScaleY(f7);
                        }
                        i++;
                    }
                }
            }
        }
    }
}
