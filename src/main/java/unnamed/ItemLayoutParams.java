/*
 * Margin layout parameters extended with a gravity, a weight, a decor flag and an anchor id for a
 * ViewGroup's children. The constructors only pass through to MarginLayoutParams, so the extra
 * fields start at 0 or false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;
    public float weight;
    public boolean isDecor;
    public int anchorId;


    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }

    public ItemLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public ItemLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ItemLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
