/*
 * Reacts to position changes by forcing the toolbar to full width when fullWidth is set.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarWidthCallback implements PositionListener {
    public final boolean fullWidth;
    public final Toolbar toolbar;

    public ToolbarWidthCallback(TypedHolder lifecycleOwner, boolean fullWidth, Toolbar toolbar) {
        this.fullWidth = fullWidth;
        this.toolbar = toolbar;
    }

    @Override
    public final void onPositionChanged(AnimationItem container, boolean isHorizontal, float scrollFraction) {
        if (fullWidth) {
            Toolbar toolbar = this.toolbar;
            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT; setting the params back makes the toolbar
            // lay out again.
            params.width = -1;
            toolbar.setLayoutParams(params);
        }
    }
}
