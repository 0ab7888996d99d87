package unnamed;

/**
 * A placeable that can also be measured in the lookahead: the coordinators of a layout node and
 * their lookahead delegates. It knows its layout node (getDensityHolder), the placeables it wraps
 * and is wrapped by, its measure result and position, and how it is being placed right now.
 */
public abstract class MeasureContext extends AbstractPackedLayout {
    /** Placed only to update its position; its children are not placed again. */
    public boolean shallowPlacing;
    /** Placement of its content waits for a later pass. */
    public boolean placementDeferred;
    /** Placed only so the alignment lines of its children can be read. */
    public boolean placingForAlignment;
    /** Its position is left out of the offsets summed up the tree. */
    public boolean offsetExcluded;

    /** The placeable this one wraps, or null at the innermost. */
    public abstract MeasureContext getChild();

    /** The placeable wrapping this one, or null at the outermost of the root. */
    public abstract MeasureContext getParent();

    public abstract boolean hasMeasureResult();

    /** The layout node this placeable belongs to. */
    public abstract DensityHolder getDensityHolder();

    public abstract MutableStateHolder getMeasureResult();

    /** Packed position (x high, y low 32 bits) in the parent. */
    public abstract long getPosition();

    /** Places again at the current position. */
    public abstract void replace();

    public abstract float getDensity();

    public abstract float getFontScale();

    public abstract boolean isLookingAhead();
}
