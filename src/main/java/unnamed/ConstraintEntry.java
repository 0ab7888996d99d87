package unnamed;

import com.ralbemex.ralbemex.R;

import java.util.HashMap;

/**
 * One view's entry in a ConstraintSetData: its id, the attributes of its Layout, Motion,
 * PropertySet and Transform blocks, and its custom attributes by name.
 */
public final class ConstraintEntry {
    public int viewId = -1;
    public final ConstraintBlock layout = new ConstraintBlock(R.styleable.Layout);
    public final ConstraintBlock motion = new ConstraintBlock(R.styleable.Motion);
    public final ConstraintBlock propertySet = new ConstraintBlock(R.styleable.PropertySet);
    public final ConstraintBlock transform = new ConstraintBlock(R.styleable.Transform);
    public final HashMap customAttributes = new HashMap();
}
