package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout params of a list child: its margins, the holder bound to the child, and the item decoration insets,
 * cached until insetsDirty asks the list to measure them again.
 */
public class ItemLayoutParams2 extends ViewGroup.MarginLayoutParams {
    public AdapterItemHolder holder;
    public final Rect decorInsets = new Rect();
    public boolean insetsDirty = true;

    public ItemLayoutParams2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemLayoutParams2(int width, int height) {
        super(width, height);
    }

    public ItemLayoutParams2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
