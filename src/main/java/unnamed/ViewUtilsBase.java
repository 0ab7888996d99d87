package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * View helpers for transitions before API 29, built on the public View calls: alpha and visibility
 * go straight to the view, and the matrix transforms walk the parent chain (scroll, position and
 * each view's own matrix).
 */
public class ViewUtilsBase {
    public float getAlpha(View view) {
        return view.getAlpha();
    }

    public void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public final void setTransitionVisibility(View view, int visibility) {
        setVisibility(view, visibility);
    }

    /** Turns matrix, a transform in view's coordinates, into one in window coordinates. */
    public void transformToGlobal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformToGlobal(parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            matrix.preConcat(viewMatrix);
        }
    }

    /** Turns matrix, a transform in window coordinates, into one in group's coordinates. */
    public void transformToLocal(ViewGroup group, Matrix matrix) {
        ViewParent parent = group.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup parentGroup = (ViewGroup) parent;
            transformToLocal(parentGroup, matrix);
            matrix.postTranslate(parentGroup.getScrollX(), parentGroup.getScrollY());
        }
        matrix.postTranslate(-group.getLeft(), -group.getTop());
        Matrix viewMatrix = group.getMatrix();
        if (!viewMatrix.isIdentity()) {
            Matrix inverse = new Matrix();
            if (viewMatrix.invert(inverse)) {
                matrix.postConcat(inverse);
            }
        }
    }
}
