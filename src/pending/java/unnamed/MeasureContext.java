package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A placeable that can also be measured in the lookahead: the coordinators of a layout node and
 * their lookahead delegates. It knows its layout node (getDensityHolder), the placeables it wraps
 * and is wrapped by, its measure result and position, and how it is being placed right now.
 */
public abstract class MeasureContext extends AbstractPackedLayout {
    /** Placed only so alignment lines can be read: what its measure result provides is not taken. */
    public boolean shallowPlacing;
    /** Placed only to update its position: its children are not placed again. */
    public boolean placementDeferred;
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

    public abstract LayoutDirection getLayoutDirection();

    /** The coordinates this placeable is laid out at. */
    public abstract ColorSpace getCoordinates();

    /** The parent data of this placeable's layout node. */
    public abstract Object getData();

    /** Places this placeable at the packed position with the z-index and layer block. */
    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);

    @Override
    public final void animate(long position, float zIndex, Function1 layerBlock) {
        placeAt(position, zIndex, layerBlock);
    }

    /**
     * The position of coordinator changed, so alignment lines read through it moved: those of its
     * own layout node when it is the node's innermost coordinator, else those of the node's parent.
     */
    public final void notifyPositionChanged(LayoutNode5 coordinator) {
        LayoutNode5 wrapped = coordinator.child;
        DensityHolder node = coordinator.layoutNode;
        if (wrapped == null || wrapped.layoutNode != node) {
            node.layoutState.measurePass.alignment.dirty = true;
        } else {
            DensityHolder parent = node.getParent();
            if (parent != null) {
                parent.layoutState.measurePass.alignment.dirty = true;
            }
        }
    }
}
