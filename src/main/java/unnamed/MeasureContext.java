package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A placeable that can also be measured in the lookahead: the coordinators of a layout node and
 * their lookahead delegates. It knows its layout node (getDensityHolder), the placeables it wraps
 * and is wrapped by, its measure result and position, and how it is being placed right now.
 */
public abstract class MeasureContext extends AbstractPackedLayout implements ElementFactory {
    /** Placed only so alignment lines can be read: what its measure result provides is not taken. */
    public boolean shallowPlacing;
    /** Placed only to update its position: its children are not placed again. */
    public boolean placementDeferred;
    /** Its position is left out of the offsets summed up the tree. */
    public boolean offsetExcluded;
    /** Placed only so the alignment lines of the children can be read. */
    public boolean placingForAlignment;
    /** The ruler scopes kept per frame handler, made on first use. */
    public ScopeSlotMap slots;
    /** The ruler values this placeable provides, made on first use (KeyedWeights.putWeight). */
    public WeightSet weightSet;

    /** Placed under the motion frame of reference of its lookahead scope. */
    public boolean visible;
    /** The placement scope its children are placed in: its layout direction, width and density. */
    public final SeekBase seekBase = new SeekBase() {
        @Override
        public LayoutDirection getDirection() {
            return getLayoutDirection();
        }

        @Override
        public int getLength() {
            return width;
        }

        @Override
        public float getDensity() {
            return MeasureContext.this.getDensity();
        }

        @Override
        public float getFontScale() {
            return MeasureContext.this.getFontScale();
        }
    };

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

    // ---- as a measure scope: conversions with its layout node's density; a measure result it
    // builds places the children in its own placement scope.

    private Density density() {
        return getDensityHolder().density;
    }

    @Override
    public final float i() {
        return getFontScale();
    }

    @Override
    public final boolean l() {
        return isLookingAhead();
    }

    @Override
    public final int B(float value) {
        return density().roundToPx(value);
    }

    @Override
    public final int t(long value) {
        return density().roundSpToPx(value);
    }

    @Override
    public final float b(int value) {
        return density().intToDp(value);
    }

    @Override
    public final float e(float value) {
        return density().pxToDp(value);
    }

    @Override
    public final float p(float value) {
        return density().dpToPx(value);
    }

    @Override
    public final float K(long value) {
        return density().toPxFromSp(value);
    }

    @Override
    public final float toDpFromSp(long value) {
        return density().spToPxScaled(value);
    }

    @Override
    public final long H(long value) {
        return density().pxSizeToDpSize(value);
    }

    @Override
    public final long toPxSizeFromDpSize(long value) {
        return density().toPxSize(value);
    }

    @Override
    public final long toSpFromPx(float value) {
        return density().dpToSp(value);
    }

    @Override
    public final long toSpFromDp(float value) {
        return density().pxToSp(value);
    }

    /**
     * A measure result of the given size (each side clamped to at least 0 and at most 24 bits),
     * alignment lines and rulers, whose children are placed by block in this placeable's
     * placement scope.
     */
    @Override
    public final MutableStateHolder createWith(int width, int height, java.util.Map alignmentLines, Function1 rulers, Function1 block) {
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        if ((width & (-16777216)) != 0 || (height & (-16777216)) != 0) {
            throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and " + ((1 << 24) - 1) + ".");
        }
        return new CoordinatorMeasureResult(width, height, alignmentLines, rulers, block,
                new CoordinatorPlacementScope(getLayoutDirection(), width, getDensity(), getFontScale()));
    }
}
