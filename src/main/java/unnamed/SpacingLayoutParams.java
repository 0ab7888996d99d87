/*
 * Layout parameters that extend CustomLinearLayoutParams with a span index, a gravity and four
 * boolean flags; the no-argument form wraps content in both dimensions.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class SpacingLayoutParams extends CustomLinearLayoutParams {
    public int spanIndex;
    public int gravity;
    public boolean enabled;
    public boolean visible;
    public boolean pinned;
    public boolean expanded;

    public SpacingLayoutParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        expanded = false;
    }

    public SpacingLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs, 0);
    }

    public SpacingLayoutParams(ViewGroup.LayoutParams source) {
        super(source, 0);
    }

    public SpacingLayoutParams(SpacingLayoutParams source) {
        super(source, 0);
        // Of this class's own fields, only expanded is carried over from source; the others start
        // at Java defaults.
        expanded = source.expanded;
    }
}
