package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.ralbemex.ralbemex.R;

import java.util.HashMap;

/**
 * A constraint set of a layout description (ViewStateHolder2.parseConstraintSet reads it): its
 * entries by view id.
 */
public final class ConstraintSetData {
    public final HashMap constraints = new HashMap();

    /**
     * The entry a Constraint, Guideline, Barrier or ConstraintOverride tag opens: the view id from
     * android:id (-1 without one), and the tag's own attributes read into each block, since such a
     * tag may carry layout, motion, property and transform attributes itself.
     */
    public static ConstraintEntry readConstraint(Context context, AttributeSet attrs, boolean override) {
        ConstraintEntry entry = new ConstraintEntry();
        TypedArray a = context.obtainStyledAttributes(attrs, override ? R.styleable.ConstraintOverride : R.styleable.Constraint);
        entry.viewId = a.getResourceId(override ? R.styleable.ConstraintOverride_android_id : R.styleable.Constraint_android_id, -1);
        a.recycle();
        entry.layout.load(context, attrs);
        entry.motion.load(context, attrs);
        entry.propertySet.load(context, attrs);
        entry.transform.load(context, attrs);
        return entry;
    }
}
