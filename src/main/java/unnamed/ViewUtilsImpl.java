/*
 * Implements the ViewUtilsBase operations by calling the matching View methods directly. Alpha and
 * visibility go through the transition-specific setters, and the matrix methods map between the
 * view's local and global coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtilsImpl extends ViewUtilsBase {
    @Override
    public final float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Sets all four edges in one call instead of separate setters.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void setVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final void transformToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformToLocal(ViewGroup group, Matrix matrix) {
        group.transformMatrixToLocal(matrix);
    }
}
