package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A node coordinator: the measured and placed piece of a layout node (layoutNode / densityHolder)
 * that one modifier node, or the layout node itself for the inner coordinator, measures, places and
 * draws through. child is the coordinator it wraps and parent the one wrapping it; the parent chain
 * runs from a layout node's coordinators on into its parent layout node's, up to the root.
 * Positions are packed int pairs (x in the high 32 bits, y in the low 32 bits); pointer positions
 * are packed float pairs.
 */
public abstract class LayoutNode5 extends MeasureContext implements Coordinates, ElementFactory, ColorSpace, LayoutChain, ValueAccessor {
    /** The layer scope every coordinator's layer block writes into; reset before each use. */
    public static final StyleState sharedState = new StyleState();

    public final DensityHolder layoutNode;
    public final DensityHolder densityHolder;
    public LayoutNode5 child;
    public LayoutNode5 parent;
    public OwnedLayer layer;
    public Function1 layerBlock;
    public Object explicitLayer;
    public long position;
    public float zIndex;
    public boolean placementSkipped;
    public MutableStateHolder measureResult;
    public Object data;

    // Last layer parameters seen by the layer block (shape, clip and outline bounds).
    public Dispatcher3 lastNode;
    public boolean lastEnabled;
    public Rect2 lastBounds;
    public Rect2 cachedRect;
    public boolean initialized;

    public LayoutNode5(DensityHolder layoutNode) {
        this.layoutNode = layoutNode;
        this.densityHolder = layoutNode;
    }

    /** The modifier node at the tail of this coordinator. */
    public abstract ModifierNode getNodeState();

    /** The lookahead delegate (placeable) of this coordinator, or null while it has none. */
    public abstract LayoutNodeBase getDelegate();

    /** Creates the lookahead delegate when the node has none yet. */
    public abstract void ensureDelegate();

    /** Position of the alignment line in this coordinator, Integer.MIN_VALUE when not provided. */
    public abstract int measure(StyleKey key);

    /** Measures under the packed constraints and returns the placeable. */
    public abstract AbstractPackedLayout remeasure(long constraints);

    public abstract int getMinIntrinsicWidth(int height);

    public abstract int getMaxIntrinsicWidth(int height);

    public abstract int getMinIntrinsicHeight(int width);

    /**
     * Adds to hitTestResult what this coordinator's children hit at position (a packed float
     * pair); isInLayer tells whether the hit lies inside the layer bounds.
     */
    public abstract void hitTestChildren(RecordFilter filter, long position, HitTestResult hitTestResult, int hitDepth, boolean isInLayer);

    public abstract int getMaxIntrinsicHeight(int width);

    public final ModifierNode getTailNode() {
        return getNodeState();
    }

    public final ModifierNode getNodeChain() {
        return getNodeState();
    }

    public final LayoutNodeBase getLookaheadDelegate() {
        return getDelegate();
    }

    @Override
    public boolean isAttached() {
        ModifierNode tail = getNodeState();
        return tail != null && tail.isAttached;
    }

    /** True when this coordinator is attached and has been measured. */
    public boolean hasLayout() {
        return isAttached() && this.measureResult != null;
    }

    public final float getDensity() {
        return this.layoutNode.density.getDensity();
    }

    public final float getFontScale() {
        return this.layoutNode.density.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return this.layoutNode.layoutDirection;
    }

    /** The parent data the modifier nodes of this coordinator give to the parent layout. */
    public Object getData() {
        return this.data;
    }

    /** Packed size: width in the high 32 bits, height in the low 32 bits. */
    public final long getSize() {
        return ((long) this.width << 32) | (this.height & 4294967295L);
    }

    @Override
    public final int computeSize(StyleKey key) {
        return this.measureResult == null ? Integer.MIN_VALUE : measure(key);
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        placeWithLayer(position, zIndex, layerBlock);
    }

    /** Places again where it was last placed, with the same layer or layer block. */
    @Override
    public final void replace() {
        if (this.explicitLayer instanceof ClipRegion) {
            animateTo(this.position, this.zIndex, (ClipRegion) this.explicitLayer);
        } else {
            placeWithLayer(this.position, this.zIndex, this.layerBlock);
        }
    }

    @Override
    public final LayoutNode5 getChild() {
        return this.child;
    }

    @Override
    public final LayoutNode5 getParent() {
        return this.parent;
    }

    @Override
    public final DensityHolder getDensityHolder() {
        return this.layoutNode;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final MutableStateHolder getMeasureResult() {
        if (this.measureResult == null) {
            throw new IllegalStateException("This coordinator has not been measured yet");
        }
        return this.measureResult;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final boolean isLookingAhead() {
        return false;
    }

    @Override
    public final ColorSpace getCoordinates() {
        return this;
    }

    // ---- as a measurable of the coordinator wrapping it

    @Override
    public final Object parentData() {
        return getData();
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        return getMinIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        return getMaxIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        return getMinIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        return getMaxIntrinsicHeight(width);
    }

    @Override
    public final AbstractPackedLayout measure(long constraints) {
        return remeasure(constraints);
    }

    /**
     * After a placement, the layout-aware nodes (kind 0x80) of this coordinator, from the one after
     * the wrapping coordinator's node of the same layout node up to its own, get its coordinates.
     */
    public final void onPlaced() {
        ModifierNode tail = getNodeState();
        ModifierNode node = this.parent != null && this.parent.layoutNode == this.layoutNode
                ? this.parent.getNodeState().child : this.layoutNode.chain.head;
        for (; node != null; node = node.child) {
            if ((node.kindSet & 0x80) != 0) {
                ((TimedStyleable) node).setSpacing(this);
            }
            if (node == tail) {
                break;
            }
        }
    }

    /** Draws this coordinator's own content: by default the coordinator it wraps. */
    public void draw(AutoSizeCallbacks canvas, ClipRegion layer) {
        if (this.child != null) {
            this.child.draw(canvas, layer);
        }
    }

    public void placeWithLayer(long position, float zIndex, Function1 layerBlock) {
        placeAt(position, zIndex, layerBlock, null);
    }

    /** Places this coordinator; a changed layer block or position redraws the layout node. */
    public final void placeAt(long position, float zIndex, Function1 layerBlock, Object explicitLayer) {
        boolean changed = this.position != position || this.layerBlock != layerBlock || this.explicitLayer != explicitLayer;
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
        this.explicitLayer = explicitLayer;
        this.placementSkipped = false;
        if (changed) {
            this.layoutNode.invalidateDraw();
        }
    }

    public final void applyConstraints(long constraints) {
        setConstraints(constraints);
    }

    /** Stores the measure result; its size() and version() are the measured width and height. */
    public final void setMeasureResult(MutableStateHolder result) {
        this.measureResult = result;
        if (result == null) {
            setPackedSize(0L);
        } else {
            setPackedSize(((long) result.size() << 32) | (result.version() & 4294967295L));
        }
    }

    /** What this coordinator draws changed: its layout node is drawn again. */
    public final void invalidate() {
        this.layoutNode.invalidateDraw();
    }

    /** After a measure the layout node is laid out and drawn again. */
    public final void onMeasured() {
        this.layoutNode.invalidate();
        this.layoutNode.invalidateDraw();
    }

    /** Whether the packed float pointer position lies inside the measured size. */
    public final boolean isWithinBounds(long pointer) {
        float x = Float.intBitsToFloat((int) (pointer >> 32));
        float y = Float.intBitsToFloat((int) pointer);
        return x >= 0.0f && y >= 0.0f && x < this.width && y < this.height;
    }

    /** The minimum touch target: 48 dp each way, as packed floats. */
    public final long touchTargetSize() {
        float side = 48.0f * getDensity();
        return ((long) Float.floatToRawIntBits(side) << 32) | (Float.floatToRawIntBits(side) & 4294967295L);
    }

    /**
     * Squared distance of the pointer from this coordinator's edge when it falls inside the
     * minimum touch target grown around a smaller coordinator; infinity otherwise.
     */
    public final float touchTargetDistance(long pointer, long minimumSize) {
        float minWidth = Float.intBitsToFloat((int) (minimumSize >> 32));
        float minHeight = Float.intBitsToFloat((int) minimumSize);
        if (this.width >= minWidth && this.height >= minHeight) {
            return Float.POSITIVE_INFINITY;
        }
        float extraX = Math.max(0.0f, (minWidth - this.width) / 2.0f);
        float extraY = Math.max(0.0f, (minHeight - this.height) / 2.0f);
        float x = Float.intBitsToFloat((int) (pointer >> 32));
        float y = Float.intBitsToFloat((int) pointer);
        float dx = Math.max(0.0f, x < 0.0f ? -x : x - this.width);
        float dy = Math.max(0.0f, y < 0.0f ? -y : y - this.height);
        if ((extraX > 0.0f || extraY > 0.0f) && dx <= extraX && dy <= extraY) {
            return dx * dx + dy * dy;
        }
        return Float.POSITIVE_INFINITY;
    }

    /** Marks the coordinates as read: the layout node is laid out again when they change. */
    public final void updateNodeState() {
        this.layoutNode.layoutPending = true;
    }

    private int depth() {
        int depth = 0;
        for (LayoutNode5 c = this.parent; c != null; c = c.parent) {
            depth++;
        }
        return depth;
    }

    /** The nearest coordinator that this one and other both lie in (or are). */
    public final LayoutNode5 findCommonAncestor(LayoutNode5 other) {
        LayoutNode5 a = this;
        LayoutNode5 b = other;
        int da = a.depth();
        int db = b.depth();
        while (da > db) {
            a = a.parent;
            da--;
        }
        while (db > da) {
            b = b.parent;
            db--;
        }
        while (a != b) {
            if (a == null || b == null) {
                throw new IllegalArgumentException("layouts are not part of the same hierarchy");
            }
            a = a.parent;
            b = b.parent;
        }
        return a;
    }

    /** Sum of the packed positions from this coordinator up to, not including, ancestor. */
    public final long positionIn(LayoutNode5 ancestor) {
        int x = 0;
        int y = 0;
        for (LayoutNode5 c = this; c != ancestor && c != null; c = c.parent) {
            x += (int) (c.position >> 32);
            y += (int) c.position;
        }
        return ((long) x << 32) | (y & 4294967295L);
    }

    /**
     * Bounds of source (its own size at its origin) in this coordinator's space; with clip, cut to
     * this coordinator's size.
     */
    public final Rect2 localBoundingBoxOf(LayoutNode5 source, boolean clip) {
        if (!isAttached() || !source.isAttached()) {
            throw new IllegalStateException("LayoutCoordinate operations are only valid when isAttached is true");
        }
        LayoutNode5 common = findCommonAncestor(source);
        long from = source.positionIn(common);
        long to = positionIn(common);
        float left = (int) (from >> 32) - (int) (to >> 32);
        float top = (int) from - (int) to;
        Rect2 bounds = new Rect2(left, top, left + source.width, top + source.height);
        if (clip) {
            bounds = bounds.intersect(new Rect2(0.0f, 0.0f, this.width, this.height));
        }
        return bounds;
    }

    // ---- as layout coordinates (ColorSpace): positions are packed float pairs (x in the high 32
    // bits, y in the low 32 bits). Coordinators are only offset by their positions here (layers
    // add no transform), so converting is adding and subtracting positions.

    private static long packFloats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    private static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float yOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    /** The coordinator that source stands for: a lookahead's coordinates stand for their coordinator. */
    private static LayoutNode5 coordinatorOf(ColorSpace source) {
        if (source instanceof LayoutNode5) {
            return (LayoutNode5) source;
        }
        if (source instanceof LayoutCoordinatesWrapper) {
            return ((LayoutCoordinatesWrapper) source).wrapped.layoutNode;
        }
        return null;
    }

    private void checkAttached() {
        if (!isAttached()) {
            throw new IllegalStateException("LayoutCoordinate operations are only valid when isAttached is true");
        }
    }

    /** The outermost coordinator of the root layout node. */
    private LayoutNode5 root() {
        LayoutNode5 root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }

    /** Where the root's origin lies in the owner view's window (or on the screen), packed. */
    private long ownerOrigin(boolean onScreen) {
        android.view.View view = root().layoutNode.owner;
        if (view == null) {
            return 0L;
        }
        int[] location = new int[2];
        if (onScreen) {
            view.getLocationOnScreen(location);
        } else {
            view.getLocationInWindow(location);
        }
        return packFloats(location[0], location[1]);
    }

    @Override
    public final long mapFrom(ColorSpace source, long position) {
        LayoutNode5 sourceCoordinator = coordinatorOf(source);
        if (sourceCoordinator == null) {
            // Coordinates of another kind: through the window.
            return fromWindow(source.toWindow(position));
        }
        checkAttached();
        sourceCoordinator.checkAttached();
        LayoutNode5 common = findCommonAncestor(sourceCoordinator);
        long from = sourceCoordinator.positionIn(common);
        long to = positionIn(common);
        return packFloats(xOf(position) + (int) (from >> 32) - (int) (to >> 32),
                yOf(position) + (int) from - (int) to);
    }

    @Override
    public final long mapFromRelative(ColorSpace source, long position) {
        return mapFrom(source, position);
    }

    @Override
    public final boolean isSrgb() {
        return isAttached();
    }

    /** The coordinator wrapping this coordinator's layout node, or null at the root. */
    @Override
    public final ColorSpace getBaseSpace() {
        checkAttached();
        LayoutNode5 outer = this.layoutNode.chain.outerCoordinator;
        return outer != null ? outer.parent : null;
    }

    /** The size, packed as ints (width high, height low). */
    @Override
    public final long getWhitePoint() {
        return ((long) this.width << 32) | (this.height & 4294967295L);
    }

    @Override
    public final Rect2 createTransform(ColorSpace source, boolean clip) {
        LayoutNode5 sourceCoordinator = coordinatorOf(source);
        if (sourceCoordinator == null) {
            throw new IllegalArgumentException("LayoutCoordinates " + source + " are not supported");
        }
        return localBoundingBoxOf(sourceCoordinator, clip);
    }

    @Override
    public final long toRoot(long position) {
        checkAttached();
        long offset = positionIn(null);
        return packFloats(xOf(position) + (int) (offset >> 32), yOf(position) + (int) offset);
    }

    @Override
    public final long toWindow(long position) {
        long inRoot = toRoot(position);
        long origin = ownerOrigin(false);
        return packFloats(xOf(inRoot) + xOf(origin), yOf(inRoot) + yOf(origin));
    }

    @Override
    public final long toScreen(long position) {
        long inRoot = toRoot(position);
        long origin = ownerOrigin(true);
        return packFloats(xOf(inRoot) + xOf(origin), yOf(inRoot) + yOf(origin));
    }

    @Override
    public final long fromWindow(long position) {
        long inRoot = toRoot(0L);
        long origin = ownerOrigin(false);
        return packFloats(xOf(position) - xOf(origin) - xOf(inRoot), yOf(position) - yOf(origin) - yOf(inRoot));
    }

    @Override
    public final long fromScreen(long position) {
        long inRoot = toRoot(0L);
        long origin = ownerOrigin(true);
        return packFloats(xOf(position) - xOf(origin) - xOf(inRoot), yOf(position) - yOf(origin) - yOf(inRoot));
    }

    /** Sets matrix (4x4, column-major) to the translation from this coordinator to the screen. */
    @Override
    public final void transformToScreen(float[] matrix) {
        setTranslation(matrix, toScreen(0L));
    }

    /** Sets matrix (4x4, column-major) to the translation from source's space into this one. */
    @Override
    public final void transformFrom(ColorSpace source, float[] matrix) {
        setTranslation(matrix, mapFrom(source, 0L));
    }

    private static void setTranslation(float[] matrix, long offset) {
        for (int i = 0; i < 16; i++) {
            matrix[i] = i % 5 == 0 ? 1.0f : 0.0f;
        }
        matrix[12] = xOf(offset);
        matrix[13] = yOf(offset);
    }

    /** position (in the parent's space) in this coordinator's own space. */
    @Override
    public final long adjustPosition(long position) {
        return packFloats(xOf(position) - (int) (this.position >> 32), yOf(position) - (int) this.position);
    }

    /**
     * Hit-tests this coordinator at position (its own space): inside its bounds every node of the
     * layout node of source's kind is hit, in chain order, each a direct hit; then the children
     * are tested. Those entries stay past hitDepth as the hit being tested now.
     */
    @Override
    public final void dispatchHitTest(RecordFilter source, long position, HitTestResult result, int pointerType, boolean isInLayer) {
        int kind = source.count();
        int startDepth = result.hitDepth;
        ModifierNode node = isWithinBounds(position) ? this.layoutNode.chain.firstWithMask(kind) : null;
        for (; node != null; node = node.child) {
            if ((node.kindSet & kind) != 0) {
                int depth = ++result.hitDepth;
                if (result.values.size > depth) {
                    result.values.removeRange(depth, result.values.size);
                }
                result.values.add(node);
                if (result.distances.length <= depth) {
                    result.distances = java.util.Arrays.copyOf(result.distances, depth * 2);
                }
                result.distances[depth] = DistancePacking.pack(-1.0f, isInLayer, false);
            }
        }
        hitTestChildren(source, position, result, pointerType, isInLayer);
        result.hitDepth = startDepth;
    }
}
