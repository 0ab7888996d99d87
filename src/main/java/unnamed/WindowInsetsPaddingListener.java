/*
 * Keeps four base padding values. On every insets pass it sets the view's padding to base plus
 * insets, so repeated passes replace the padding rather than stacking on it.
 */
package unnamed;

import android.view.View;

import com.ralbemex.ralbemex.account.RestoredMapListActivity;

/**
 * 把系统窗口插入值加到视图原有补白上。
 */
public final class WindowInsetsPaddingListener implements MenuPresenterCallback {

    public final int left;

    public final int top;

    public final int bottom;

    public final int right;

    /**
     * @param left          左侧补白。
     * @param top           顶部补白。
     * @param right         右侧补白。
     * @param bottom        底部补白。
     */
    public WindowInsetsPaddingListener(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(
        View view,
        WindowInsetsCompat windowInsets
    ) {
        // These getClass calls throw NullPointerException for a null view or null insets instead
        // of carrying on.
        view.getClass();
        final OverlayState sysInsets = windowInsets.impl.getInsets(647);
        sysInsets.getClass();
        // The base values come from the fields, not from the view's current padding, which is why
        // a second pass does not double the insets.
        view.setPadding(
            left + sysInsets.left,
            top + sysInsets.top,
            right + sysInsets.right,
            bottom + sysInsets.bottom
        );
        // Returns the consumed instance rather than the incoming insets, so whatever receives the
        // return value sees no insets left.
        return WindowInsetsCompat.CONSUMED;
    }
}
