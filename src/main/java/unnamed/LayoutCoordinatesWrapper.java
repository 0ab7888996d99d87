/*
 * Converts points between a lookahead layout node and other coordinate spaces: other wrappers, the
 * root, the window and the screen. Root, window and screen conversions hand off to the wrapped
 * node's layoutNode after shifting the point by calculatePositionInRoot. mapFrom follows one of
 * three paths: wrappers that share a lookahead ancestor subtract their summed offsets up to it;
 * wrappers with no such ancestor map through each lookahead root and recurse on the roots'
 * parents; any other source is mapped via this node's lookahead root. Integer offset results are
 * repacked with their halves as float bits.
 */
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
    public final long mapFrom(ColorSpace sourceSpace, long sourceColor) {
        if (sourceSpace instanceof LayoutCoordinatesWrapper) {
            LayoutNodeBase nodeCoordinator = ((LayoutCoordinatesWrapper) sourceSpace).wrapped;
            LayoutNode5 sourceNode = nodeCoordinator.layoutNode;
            sourceNode.updateNodeState();
            // The source node's state is updated first, then the nearest shared layout node is
            // looked up.
            LayoutNode5 ancestor = this.wrapped.layoutNode.findCommonAncestor(sourceNode);
            LayoutNodeBase commonCoordinator = ancestor.getLookaheadDelegate();
            // With a shared lookahead coordinator the result is (source offset to it + point) -
            // (this offset to it). Example: source at (10,20), point (1,1) and this node at (4,5)
            // give (11,21) - (4,5) = (7,16).
            if (commonCoordinator != null) {
                long sumPositionsUpTo = nodeCoordinator.sumPositionsUpTo(commonCoordinator, false);
                long packed = ExecutorHelper.toPacked(sourceColor);
                long sourcePosition = PackedPoint.plusPacked(sumPositionsUpTo, packed);
                long sumPositionsUpTo2 = this.wrapped.sumPositionsUpTo(commonCoordinator, false);
                long offset = PackedPoint.minusPacked(sourcePosition, sumPositionsUpTo2);
                // Repack the integer x/y halves as float bits
                return (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                        | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL;
            }
            // With no shared lookahead coordinator, each side is measured from its own lookahead
            // root, including that root's position. The two results are subtracted, and the roots'
            // parent nodes then finish the mapping.
            LayoutNodeBase sourceRoot = nodeCoordinator.getRootLookaheadDelegate();
            long sumPositionsUpTo3 = nodeCoordinator.sumPositionsUpTo(sourceRoot, false);
            long j = sourceRoot.position;
            long sourceInRoot = PackedPoint.plusPacked(PackedPoint.plusPacked(sumPositionsUpTo3, j), ExecutorHelper.toPacked(sourceColor));
            LayoutNodeBase root = this.wrapped.getRootLookaheadDelegate();
            long sumPositionsUpTo4 = this.wrapped.sumPositionsUpTo(root, false);
            long j2 = root.position;
            long rootOffset = PackedPoint.plusPacked(sumPositionsUpTo4, j2);
            long minusPacked = PackedPoint.minusPacked(sourceInRoot, rootOffset);
            long l1 = Float.floatToRawIntBits((int) (minusPacked >> 32));
            long offset = Float.floatToRawIntBits((int) (minusPacked & 0xffffffffL)) & 0xffffffffL | l1 << 32;
            LayoutNode5 parent = root.layoutNode.parent;
            // getClass throws NullPointerException when a root has no parent, so the recursive
            // mapFrom never receives null.
            parent.getClass();
            LayoutNode5 sourceParent = sourceRoot.layoutNode.parent;
            sourceParent.getClass();
            return parent.mapFrom(sourceParent, offset);
        }
        // Any other source: the point is mapped into the lookahead root's owner and the root's
        // position is subtracted. The source origin, mapped into the root node's parent (or into
        // the root itself if it has no parent), is then added.
        LayoutNodeBase root = this.wrapped.getRootLookaheadDelegate();
        LayoutNode5 rootNode = root.layoutNode;
        long convertFrom = mapFrom(root.alignmentLinesOwner, sourceColor);
        long position = root.position;
        long l1 = Float.floatToRawIntBits((int) (position >> 32));
        long minusPacked2 = PackedOffset.minus(convertFrom, 0xffffffffL & Float.floatToRawIntBits((int) (position & 0xffffffffL)) | l1 << 32);
        // The root layout node must be attached; Preconditions.fail is called otherwise.
        if (!rootNode.isAttached()) {
            Preconditions.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        rootNode.updateNodeState();
        LayoutNode5 layoutNode5 = rootNode.parent;
        if (layoutNode5 == null) {
            layoutNode5 = rootNode;
        }
        // Mapping offset 0 gives where the source's origin lies in the parent's space.
        long sourceOffset = layoutNode5.mapFrom(sourceSpace, 0L);
        return PackedOffset.plus(minusPacked2, sourceOffset);
    }

    @Override
    public final Rect2 createTransform(ColorSpace destinationSpace, boolean useAdaptation) {
        return this.wrapped.layoutNode.createTransform(destinationSpace, useAdaptation);
    }

    @Override
    public final long toRoot(long colorSpaceCoordinates) {
        // The point is shifted from lookahead space to the layout node's space before the node
        // converts it to root coordinates.
        return this.wrapped.layoutNode.toRoot(PackedOffset.plus(colorSpaceCoordinates, calculatePositionInRoot()));
    }

    @Override
    public final void transformToScreen(float[] components) {
        this.wrapped.layoutNode.transformToScreen(components);
    }

    @Override
    public final void transformFrom(ColorSpace source, float[] components) {
        this.wrapped.layoutNode.transformFrom(source, components);
    }

    @Override
    public final ColorSpace getBaseSpace() {
        // The same attachment check that isSrgb reports.
        if (!isSrgb()) {
            Preconditions.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // Returns the owner of the parent's lookahead delegate, or null when the outer coordinator
        // has no parent or the parent has no lookahead delegate.
        LayoutNode5 parent = this.wrapped.layoutNode.layoutNode.chain.outerCoordinator.parent;
        if (parent != null) {
            LayoutNodeBase coordinator = parent.getLookaheadDelegate();
            if (coordinator != null) {
                return coordinator.alignmentLinesOwner;
            }
        }
        return null;
    }

    @Override
    public final long toWindow(long colorSpaceCoordinates) {
        return this.wrapped.layoutNode.toWindow(PackedOffset.plus(colorSpaceCoordinates, calculatePositionInRoot()));
    }

    @Override
    public final long toScreen(long colorSpaceCoordinates) {
        return this.wrapped.layoutNode.toScreen(PackedOffset.plus(colorSpaceCoordinates, calculatePositionInRoot()));
    }

    @Override
    public final long getWhitePoint() {
        AbstractPackedLayout nodeCoordinator = this.wrapped;
        // Width goes in the high 32 bits and height in the low 32; masking the height keeps a
        // negative value from overwriting the width bits. Example: width 100 and height 50 give
        // 0x0000006400000032.
        return ((long) nodeCoordinator.width << 32) | (nodeCoordinator.height & 4294967295L);
    }

    public final long calculatePositionInRoot() {
        LayoutNodeBase wrapped = this.wrapped;
        LayoutNodeBase root = wrapped.getRootLookaheadDelegate();
        // The difference between this wrapper's origin in the lookahead root and its layout node's
        // origin in the root's layout node; adding it moves a point from lookahead space to layout
        // space.
        return PackedOffset.minus(mapFrom(root.alignmentLinesOwner, 0L), wrapped.layoutNode.mapFrom(root.layoutNode, 0L));
    }

    @Override
    public final boolean isSrgb() {
        return this.wrapped.layoutNode.isAttached();
    }

    @Override
    public final long mapFromRelative(ColorSpace connectionSpace, long sourceColor) {
        return mapFrom(connectionSpace, sourceColor);
    }

    @Override
    public final long fromWindow(long linearXyz) {
        // The layout node converts from window coordinates first; adding the root offset then
        // gives the same point in this wrapper's space.
        return PackedOffset.plus(this.wrapped.layoutNode.fromWindow(linearXyz), calculatePositionInRoot());
    }

    @Override
    public final long fromScreen(long linearColor) {
        return PackedOffset.plus(this.wrapped.layoutNode.fromScreen(linearColor), calculatePositionInRoot());
    }
}
