/*
 * Margin layout parameters that also carry an integer index and a gravity byte for each child
 * view.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public int index;
    public byte gravity;

    public ExtendedMarginLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedMarginLayoutParams(ViewGroup.LayoutParams other) {
        super(other);
    }

    /**
     * Copies the margins through MarginLayoutParams and the index field from other.
     */
    public ExtendedMarginLayoutParams(ExtendedMarginLayoutParams other) {
        super(other);
        this.index = other.index;
    }

    public ExtendedMarginLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
