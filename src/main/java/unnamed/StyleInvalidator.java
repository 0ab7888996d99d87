/*
 * Tracks invalidation flags for the ViewNode that owns it and links to the nearest node whose
 * invalidator has such flags, held in ancestor. notifyChanged walks up the parent chain, turning
 * the flags into invalidate and requestLayout calls. accumulateValue walks a layout node up to the
 * owner's node, transforming a value by each node's layer and position, and merges the result into
 * cache. kind picks where values come from: 0 uses each node's own measure result, position and
 * layer, and any other value uses its lookahead delegate. reset refills cache from the owner's
 * style map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class StyleInvalidator {

    /**
     * Nearest node, possibly the owner itself, found dirty by resolveAncestor; null when none.
     */
    public ViewNode ancestor = null;
    public boolean dirty;
    public boolean changed;
    public boolean resetFlag;
    public boolean needsRebuild;
    public boolean hasPendingAncestor;

    public final ViewNode owner;
    public final HashMap cache;
    public boolean needsReset;
    public final byte kind;


    public StyleInvalidator(ViewNode owner,byte kind){
        this.kind = kind;
        this.owner = owner;
        this.needsReset = true;
        this.cache = new HashMap();
    }

    public final void resolveAncestor() {
        boolean dirtyFlags = hasDirtyFlags();
        ViewNode resolved = owner;
        // A dirty owner is its own ancestor; otherwise the parent's ancestor is tried first.
        if (!dirtyFlags) {
            ViewNode parent = resolved.getParentNode();
            if (parent == null) {
                return;
            }
            resolved = parent.getInvalidator().ancestor;
            if (resolved == null || !resolved.getInvalidator().hasDirtyFlags()) {
                ViewNode current = ancestor;
                // A missing ancestor, or one that is still dirty, is kept as it is.
                if (current == null || current.getInvalidator().hasDirtyFlags()) {
                    return;
                }
                ViewNode currentParent = current.getParentNode();
                if (currentParent != null) {
                    StyleInvalidator parentInvalidator = currentParent.getInvalidator();
                    if (parentInvalidator != null) {
                        // The stale ancestor's parent is resolved first so that its ancestor field
                        // is current before being copied.
                        parentInvalidator.resolveAncestor();
                    }
                }
                ViewNode nextParent = current.getParentNode();
                if (nextParent != null) {
                    StyleInvalidator nextInvalidator = nextParent.getInvalidator();
                    if (nextInvalidator != null) {
                        resolved = nextInvalidator.ancestor;
                    } else {
                        resolved = null;
                    }
                } else {
                    resolved = null;
                }
            }
        }
        ancestor = resolved;
    }

    public final boolean hasDirtyFlags() {
        return needsRebuild || hasPendingAncestor || resetFlag || changed;
    }

    public final boolean hasAncestor() {
        resolveAncestor();
        return ancestor != null;
    }

    public final void accumulateValue(StyleKey key,int identityValue,LayoutNode5 node){
        // Both halves of the packed value start with the same float
        float start = identityValue;
        long startHigh = Float.floatToRawIntBits(start);
        long startLow = Float.floatToRawIntBits(start);
        long high = startHigh << 32;
        long low = startLow & 0xffffffffL;
        while (true) {
            long packedCurrent = high | low;
            while (true) {
                switch (kind) {
                    case 0: {
                        OwnedLayer layer = node.layer;
                        if (layer != null) {
                            CachedTransform currentMatrix = (CachedTransform) layer;
                            float[] matrixValues = currentMatrix.getMatrix();
                            if (!currentMatrix.identity) {
                                // An identity matrix is skipped, since transforming by it leaves
                                // the pair unchanged.
                                packedCurrent = ColorConverter.transformWithMatrix(packedCurrent, matrixValues);
                            }
                        }
                        packedCurrent = ExecutorHelper.applyOffset(packedCurrent, node.position);
                        break;
                    }
                    default: {
                        LayoutNodeBase wrapperCurrent = node.getLookaheadDelegate();
                        wrapperCurrent.getClass();
                        long posA = wrapperCurrent.position;
                        // The int halves of the position are converted to float bits before being
                        // added to the packed pair.
                        long posHigh = Float.floatToRawIntBits((int) (posA >> 32));
                        packedCurrent = PackedOffset.plus((Float.floatToRawIntBits((int) (posA & 0xffffffffL)) & 0xffffffffL) | (posHigh << 32),
                                packedCurrent);
                        break;
                    }
                }
                // The walk needs the owner's node above the start node; reaching a null parent
                // first makes getClass throw.
                node = node.parent;
                node.getClass();

                if (!node.equals(owner.getNode())) {
                    // A node between the start and the owner that holds the key resets the pair to
                    // its own value, and the walk continues from that node.
                    if (getStyleMap(node).containsKey(key)) {
                        // Restart from the value stored on this node
                        float floatVal = getValue(node, key);
                        long valueHigh = Float.floatToRawIntBits(floatVal);
                        long valueLow = Float.floatToRawIntBits(floatVal);
                        high = valueHigh << 32;
                        low = valueLow & 0xffffffffL;
                        break;
                    }
                    continue;
                }
                // A LayoutKey takes the low half and any other key the high half, rounded to the
                // nearest int.
                int ix = Math.round(key instanceof LayoutKey ? Float.intBitsToFloat((int) (packedCurrent & 0xffffffffL)) : Float.intBitsToFloat((int) (packedCurrent >> 32)));
                HashMap mapObject = cache;
                if (mapObject.containsKey(key)) {
                    int normalizedValue = ((Number) Checks3.getValue(key, mapObject)).intValue();
                    LayoutKey defaultDensity = Defaults7.DEFAULT_FIRST;
                    // A key already in cache is merged through its combiner, old value first;
                    // otherwise the new value is stored as is.
                    ix = ((Number) key.combiner.invoke(normalizedValue, ix)).intValue();
                }
                mapObject.put(key, ix);
                return;
            }
        }
    }

    public final void notifyChanged() {
        needsReset = true;
        ViewNode node = owner;
        ViewNode parent = node.getParentNode();
        if (parent != null) {
            // needsRebuild invalidates the parent; only without it do hasPendingAncestor or dirty
            // request a parent layout.
            if (needsRebuild) {
                parent.invalidate();
            } else if (hasPendingAncestor || dirty) {
                parent.requestLayout();
            }
            if (resetFlag) {
                node.invalidate();
            }
            if (changed) {
                node.requestLayout();
            }
            // Recurses until a node has no parent, so each invalidator up the chain also gets
            // needsReset set.
            parent.getInvalidator().notifyChanged();
        }
    }

    public final Map getStyleMap(LayoutNode5 styleMapNode) {
        switch (kind) {
            case 0:
                return styleMapNode.measureResult.asMap();
            default:
                LayoutNodeBase wrapperNode = styleMapNode.getLookaheadDelegate();
                wrapperNode.getClass();
                return wrapperNode.getMeasureResult().asMap();
        }
    }

    public final void reset() {
        cache.clear();
        // Clearing first drops keys the owner's map no longer holds.
        DispatchLambda2 listener = new DispatchLambda2(this, (byte) 0);
        owner.setListener(listener);
        Map stateInternal = getStyleMap(owner.getNode());
        cache.putAll(stateInternal);
        needsReset = false;
    }

    public final int getValue(LayoutNode5 node,StyleKey key){
        switch (kind){
            case 0:
                return node.computeSize(key);
            default:
                MeasureContext context = node.getLookaheadDelegate();
                context.getClass();
                return context.computeSize(key);
        }
    }
}
