/*
 * Window-insets animation callback for a DialogContentLayout. When the layout is not edge-to-edge,
 * it measures the gap between the layout's bounds and its first child, then shrinks the insets by
 * that gap. The in-progress insets and the animation bounds at start are both shrunk.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class InsetsPaddingListener extends WindowInsetsListenerBase {
    public final DialogContentLayout view;

    public InsetsPaddingListener(DialogContentLayout view) {
        super(1);
        this.view = view;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        DialogContentLayout view = this.view;
        // Edge-to-edge layouts receive the insets unchanged.
        if (!view.edgeToEdge) {
            // Child 0 must exist: getChildAt returns null for a missing index, and getLeft would
            // then throw.
            View child = view.getChildAt(0);
            int left = child.getLeft();
            // Each gap is clamped at zero, so a child overflowing an edge adds no padding.
            // Example: width 1080 with child left 24 and right 1040 gives paddingLeft 24 and
            // paddingRight 40.
            int paddingLeft = Math.max(0, left);
            int top = child.getTop();
            int paddingTop = Math.max(0, top);
            int rightSpace = view.getWidth();
            int right = child.getRight();
            rightSpace -= right;
            int paddingRight = Math.max(0, rightSpace);
            int bottomSpace = view.getHeight();
            int bottom = child.getBottom();
            bottomSpace -= bottom;
            int paddingBottom = Math.max(0, bottomSpace);
            // With all four gaps zero, the original insets object is returned as is.
            if (paddingLeft != 0 || paddingTop != 0 || paddingRight != 0 || paddingBottom != 0) {
                return insets.impl.inset(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
        }
        return insets;
    }

    @Override
    public final TaskDispatcher onStart(ViewListenerCompat animation, TaskDispatcher bounds) {
        DialogContentLayout view = this.view;
        if (!view.edgeToEdge) {
            View child = view.getChildAt(0);
            int left = child.getLeft();
            int paddingLeft = Math.max(0, left);
            int top = child.getTop();
            int paddingTop = Math.max(0, top);
            int rightSpace = view.getWidth();
            int right = child.getRight();
            rightSpace -= right;
            int paddingRight = Math.max(0, rightSpace);
            int bottomSpace = view.getHeight();
            int bottom = child.getBottom();
            bottomSpace -= bottom;
            int paddingBottom = Math.max(0, bottomSpace);
            if (paddingLeft != 0 || paddingTop != 0 || paddingRight != 0 || paddingBottom != 0) {
                // The padding is packed into an OverlayState and read back, so the amounts used
                // below are the ones that OverlayState.of yields.
                OverlayState padding = OverlayState.of(paddingLeft, paddingTop, paddingRight, paddingBottom);
                left = padding.left;
                top = padding.top;
                right = padding.right;
                bottom = padding.bottom;
                // Both insets held in bounds, value and holder, are reduced by the same four
                // amounts. They are wrapped in a new TaskDispatcher that replaces the one passed
                // in.
                bounds = new TaskDispatcher(
                        WindowInsetsCompat.insetInsets((OverlayState) bounds.value, left, top, right, bottom),
                        WindowInsetsCompat.insetInsets((OverlayState) bounds.holder, left, top, right, bottom),
                        (byte) 10, false);
            }
        }

        return bounds;
    }
}
