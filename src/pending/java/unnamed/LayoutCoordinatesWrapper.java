package unnamed;

/**
 * Presents a LayoutNodeBase (a lookahead placeable) through the ColorSpace interface. The long values are packed pairs,
 * with x in the high 32 bits and y in the low 32 bits.
 */
public final class LayoutCoordinatesWrapper implements ColorSpace {
    public final LayoutNodeBase wrapped;

    public LayoutCoordinatesWrapper(LayoutNodeBase nodeCoordinator) {
        this.wrapped = nodeCoordinator;
    }

    @Override
    public final long convertFrom(ColorSpace sourceSpace, long sourceColor) {
        if (sourceSpace instanceof LayoutCoordinatesWrapper) {
            LayoutNodeBase nodeCoordinator = ((LayoutCoordinatesWrapper) sourceSpace).wrapped;
            LayoutNode5 sourceNode = nodeCoordinator.layoutNode;
            // The source node's state is updated before the common ancestor is searched.
            sourceNode.updateNodeState();
            LayoutNode5 ancestor = this.wrapped.layoutNode.findCommonAncestor(sourceNode);
            LayoutNodeBase commonCoordinator = ancestor.getAttachedCoordinator();
            if (commonCoordinator != null) {
                // Both coordinators are summed up to the common attached coordinator. The result
                // is the source point minus this coordinator's offset.
                long sumPositionsUpTo = nodeCoordinator.sumPositionsUpTo(commonCoordinator, false);
                long packed = ExecutorHelper.toPacked(sourceColor);
                long sourcePosition = PackedPoint.plusPacked(sumPositionsUpTo, packed);
                long sumPositionsUpTo2 = this.wrapped.sumPositionsUpTo(commonCoordinator, false);
                long offset = PackedPoint.minusPacked(sourcePosition, sumPositionsUpTo2);
                // Repack the integer x/y halves as float bits
                return (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                        | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL;
            }
            // With no attached common coordinator, each side is converted into its own root. The
            // parents of the roots then convert between the two trees.
            LayoutNodeBase sourceRoot = LayoutDrawUtils.findRootLayoutNode(nodeCoordinator);
            long sumPositionsUpTo3 = nodeCoordinator.sumPositionsUpTo(sourceRoot, false);
            long j = sourceRoot.position;
            long sourceInRoot = PackedPoint.plusPacked(PackedPoint.plusPacked(sumPositionsUpTo3, j), ExecutorHelper.toPacked(sourceColor));
            LayoutNodeBase root = LayoutDrawUtils.findRootLayoutNode(this.wrapped);
            long sumPositionsUpTo4 = this.wrapped.sumPositionsUpTo(root, false);
            long j2 = root.position;
            long rootOffset = PackedPoint.plusPacked(sumPositionsUpTo4, j2);
            long minusPacked = PackedPoint.minusPacked(sourceInRoot, rootOffset);
            long l1 = Float.floatToRawIntBits((int) (minusPacked >> 32));
            long offset = Float.floatToRawIntBits((int) (minusPacked & 0xffffffffL)) & 0xffffffffL | l1 << 32;
            LayoutNode5 parent = root.layoutNode.parent;
            // Both roots must have a parent. getClass() throws NullPointerException if either is
            // null.
            parent.getClass();
            LayoutNode5 sourceParent = sourceRoot.layoutNode.parent;
            sourceParent.getClass();
            return parent.convertFrom(sourceParent, offset);
        }
        // For any other source type, the point is converted into this tree's root and the root
        // position is removed. The source's offset, seen from the root's parent (or the root
        // itself when there is no parent), is then added.
        LayoutNodeBase root = LayoutDrawUtils.findRootLayoutNode(this.wrapped);
        LayoutNode5 rootNode = root.layoutNode;
        long convertFrom = convertFrom(root.measureResult, sourceColor);
        long position = root.position;
        long l1 = Float.floatToRawIntBits((int) (position >> 32));
        long minusPacked2 = PackedOffset.minus(convertFrom, 0xffffffffL & Float.floatToRawIntBits((int) (position & 0xffffffffL)) | l1 << 32);
        // The root must be attached for the conversion below.
        if (!rootNode.getLayoutState().isAttached) {
            ChecksHelper.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        rootNode.updateNodeState();
        LayoutNode5 layoutNode5 = rootNode.parent;
        if (layoutNode5 == null) {
            layoutNode5 = rootNode;
        }
        long sourceOffset = layoutNode5.convertFrom(sourceSpace, 0L);
        return PackedOffset.plus(minusPacked2, sourceOffset);
    }

    @Override
    public final Rect2 createTransform(ColorSpace destinationSpace, boolean useAdaptation) {
        return this.wrapped.layoutNode.createTransform(destinationSpace, useAdaptation);
    }

    @Override
    public final long toXyz(long colorSpaceCoordinates) {
        return this.wrapped.layoutNode.toXyz(PackedOffset.plus(colorSpaceCoordinates, calculatePositionInRoot()));
    }

    @Override
    public final void normalizeComponents(float[] components) {
        this.wrapped.layoutNode.normalizeComponents(components);
    }

    @Override
    public final void convertComponents(ColorSpace source, float[] components) {
        this.wrapped.layoutNode.convertComponents(source, components);
    }

    @Override
    public final ColorSpace getBaseSpace() {
        if (!isSrgb()) {
            ChecksHelper.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        LayoutNode5 parent = ((LayoutNode5) this.wrapped.layoutNode.owner.chain.delegate).parent;
        if (parent != null) {
            LayoutNodeBase coordinator = parent.getAttachedCoordinator();
            if (coordinator != null) {
                return coordinator.measureResult;
            }
        }
        return null;
    }

    @Override
    public final long toLinear(long colorSpaceCoordinates) {
        return this.wrapped.layoutNode.toLinear(PackedOffset.plus(colorSpaceCoordinates, calculatePositionInRoot()));
    }

    @Override
    public final long toLinearComponent(long colorSpaceCoordinates) {
        return this.wrapped.layoutNode.toLinearComponent(PackedOffset.plus(colorSpaceCoordinates, calculatePositionInRoot()));
    }

    @Override
    public final long getWhitePoint() {
        AbstractPackedLayout nodeCoordinator = this.wrapped;
        // Packs width into the high 32 bits and height into the low 32 bits. Example: 100 by 40
        // gives 0x0000006400000028.
        return ((long) nodeCoordinator.width << 32) | (nodeCoordinator.height & 4294967295L);
    }

    public final long calculatePositionInRoot() {
        LayoutNodeBase wrapped = this.wrapped;
        LayoutNodeBase root = LayoutDrawUtils.findRootLayoutNode(wrapped);
        // Offset of this coordinator within the root: its position converted into the root, minus
        // its layout node's offset relative to the root node.
        return PackedOffset.minus(convertFrom(root.measureResult, 0L), wrapped.layoutNode.convertFrom(root.layoutNode, 0L));
    }

    @Override
    public final boolean isSrgb() {
        return this.wrapped.layoutNode.getLayoutState().isAttached;
    }

    @Override
    public final long adaptTo(ColorSpace connectionSpace, long sourceColor) {
        return convertFrom(connectionSpace, sourceColor);
    }

    @Override
    public final long fromXyz(long linearXyz) {
        return PackedOffset.plus(this.wrapped.layoutNode.fromXyz(linearXyz), calculatePositionInRoot());
    }

    @Override
    public final long fromLinear(long linearColor) {
        return PackedOffset.plus(this.wrapped.layoutNode.fromLinear(linearColor), calculatePositionInRoot());
    }
}
