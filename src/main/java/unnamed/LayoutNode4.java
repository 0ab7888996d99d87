/*
 * Immutable snapshot of a laid-out run of placement batches, holding its size, offsets, bias and
 * position. It also acts as a MutableStateHolder by forwarding every state call to a wrapped
 * holder. shiftBy tries to build a shifted snapshot for a small delta. It first checks position,
 * bias and edge limits. Only then does it call shift(delta) on every child, leading and trailing
 * batch, and return a new snapshot that reuses the same lists. When the shift can't be done this
 * way, it returns null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutNode4 implements MutableStateHolder {
    /**
     * Wrapped holder that receives every MutableStateHolder call made on this snapshot.
     */
    public final MutableStateHolder delegate;
    public final CommonCallbacks hook;
    public final float bias;
    public final PlacementBatch leftBatch;
    public final HasSupertype supertype;
    public final PlacementBatch rightBatch;
    public final List children;
    public final List leadingItems;
    public final List trailingItems;
    public final int edgeOffset;
    public final int shortTimeoutMillis;
    public final int width;
    public final int height;
    public final int position;
    public final int firstOffset;
    public final int lastOffset;
    public final Orientation orientation;
    public final boolean animated;
    public final boolean isFixed;
    public final Density density;
    public final long measuredSize;


    public LayoutNode4(List children, int width, int height, int shortTimeoutMillis, Orientation orientation, int firstOffset, int lastOffset, int edgeOffset, PlacementBatch leftBatch, PlacementBatch rightBatch, float bias, int position, boolean animated, CommonCallbacks compactHook, MutableStateHolder freezingMutableState, boolean isFixed, List leadingItems, List trailingItems,
    		HasSupertype supertype, Density density, long measuredSize) {
        this.children = children;
        this.width = width;
        this.height = height;
        this.shortTimeoutMillis = shortTimeoutMillis;
        this.orientation = orientation;
        this.firstOffset = firstOffset;
        this.lastOffset = lastOffset;
        this.edgeOffset = edgeOffset;
        this.leftBatch = leftBatch;
        this.rightBatch = rightBatch;
        this.bias = bias;
        this.position = position;
        this.animated = animated;
        this.hook = compactHook;
        this.delegate = freezingMutableState;
        this.isFixed = isFixed;
        this.leadingItems = leadingItems;
        this.trailingItems = trailingItems;
        this.supertype = supertype;
        this.density = density;
        this.measuredSize = measuredSize;
    }

    /**
     * Builds a horizontal snapshot with empty lists and no batches, zero bias and position, and
     * neither animated nor fixed.
     */
    public LayoutNode4(int width, int height, int shortTimeoutMillis, int firstOffset, int lastOffset, int edgeOffset, CommonCallbacks compactHook, MutableStateHolder freezingMutableState, HasSupertype supertype, Density density, long measuredSize) {
        this(EmptyList.INSTANCE, width, height, shortTimeoutMillis, Orientation.Horizontal, firstOffset, lastOffset, edgeOffset, null, null, 0.0f, 0, false, compactHook, freezingMutableState, false, EmptyList.INSTANCE, EmptyList.INSTANCE, supertype, density, measuredSize);
    }

    @Override
    public final Function1 getInitializer() {
        return delegate.getInitializer();
    }

    // Size in the high 32 bits, version in the low 32 bits.
    public final long packedSize() {
        // The version is masked to 32 bits so a negative version can't fill the high half. For
        // example, size 3 and version 5 give 0x0000000300000005.
        return ((long) this.delegate.size() << 32) | (this.delegate.version() & 4294967295L);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final void clear() {
        delegate.clear();
    }

    @Override
    public final Function2 getMerger() {
        return delegate.getMerger();
    }

    @Override
    public final Map asMap() {
        return delegate.asMap();
    }

    @Override
    public final Function1 getFilter() {
        return delegate.getFilter();
    }

    @Override
    public final int version() {
        return delegate.version();
    }

    /**
     * Returns null whenever the shift can't be applied, so the caller can fall back to another
     * path. On success, only bias, position and the animated flag differ from this snapshot.
     */
    public final LayoutNode4 shiftBy(int delta) {
        boolean z;
        int span = this.width + this.height;
        // Fixed snapshots, empty ones and ones without a left batch are never shifted.
        if (this.isFixed || this.children.isEmpty() || this.leftBatch == null) {
            return null;
        }
        // The new position must stay in [0, span). For example, with width 60 and height 40, span
        // is 100; position 30 and delta 20 give 10, which passes.
        int newPosition = this.position - delta;
        if (newPosition < 0 || newPosition >= span) {
            return null;
        }
        float fraction = 0.0f;
        // With span 0 the range check above already returned null, so this guard only avoids
        // dividing by zero.
        if (span != 0) {
            fraction = (float) delta / span;
        }
        // The delta is subtracted as a fraction of span. For example, delta 20 over span 100 is
        // 0.2, so bias 0.1 becomes -0.1. The result must stay strictly between -0.5 and 0.5.
        float newBias = this.bias - fraction;
        if (this.rightBatch == null || newBias >= 0.5f || newBias <= -0.5f) {
            return null;
        }
        PlacementBatch firstBatch = (PlacementBatch) CollectionUtils.first(this.children);
        PlacementBatch lastBatch = (PlacementBatch) CollectionUtils.last(this.children);
        int first = this.firstOffset;
        int last = this.lastOffset;
        // A negative delta needs both first.position + span - firstOffset and last.position + span
        // - lastOffset to exceed -delta. A zero or positive delta needs both firstOffset -
        // first.position and lastOffset - last.position to exceed delta. Equality fails, so delta
        // 0 fails whenever either margin is 0 or less.
        if (delta < 0) {
            if (Math.min(firstBatch.position + span - first, lastBatch.position + span - last) <= (-delta)) {
                return null;
            }
        } else if (Math.min(first - firstBatch.position, last - lastBatch.position) <= delta) {
            return null;
        }
        // shift is called on the batch objects themselves, and the returned snapshot reuses these
        // same list instances.
        int size = this.children.size();
        for (int index = 0; index < size; index++) {
            ((PlacementBatch) this.children.get(index)).shift(delta);
        }
        int size2 = this.leadingItems.size();
        for (int index = 0; index < size2; index++) {
            ((PlacementBatch) this.leadingItems.get(index)).shift(delta);
        }
        int size3 = this.trailingItems.size();
        for (int index = 0; index < size3; index++) {
            ((PlacementBatch) this.trailingItems.get(index)).shift(delta);
        }
        boolean wasAnimated = this.animated;
        // animated stays true once set, and becomes true for any positive delta.
        if (!wasAnimated && delta <= 0) {
            z = false;
        } else {
            z = true;
        }
        return new LayoutNode4(this.children, this.width, this.height, this.shortTimeoutMillis, this.orientation, this.firstOffset, this.lastOffset, this.edgeOffset, this.leftBatch, this.rightBatch, newBias, newPosition, z, this.hook, this.delegate, this.isFixed, this.leadingItems, this.trailingItems, this.supertype, this.density, this.measuredSize);
    }
}
