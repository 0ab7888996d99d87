package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;

/**
 * One block of a ConstraintEntry: the values of the attributes of its styleable, by index, as the
 * tags that fill it give them (a later tag replaces an earlier value). The layout block also
 * tells whether the view is a guideline and its helper type (1: barrier).
 */
public final class ConstraintBlock {
    public final int[] styleable;
    public final SparseArray values = new SparseArray();
    public boolean isGuideline;
    public int helperType;

    public ConstraintBlock(int[] styleable) {
        this.styleable = styleable;
    }

    public void load(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, this.styleable);
        int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            TypedValue value = new TypedValue();
            if (a.getValue(attr, value)) {
                this.values.put(attr, value);
            }
        }
        a.recycle();
    }
}
