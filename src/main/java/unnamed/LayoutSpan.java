/*
 * Immutable snapshot of a span of laid-out items that can be shifted along its orientation. It
 * forwards the MutableStateHolder methods to a delegate. shiftBy moves each unpinned sibling's
 * position, its offsets on the active axis and, on request, its layer slot positions, then returns
 * a new span with start reduced by the shift. The siblings are changed in place, and every refusal
 * returns null before any sibling is touched, so null means nothing moved.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutSpan implements MutableStateHolder
{
    public final LayoutItem node;
    public final int start;
    public final boolean anchored;
    public final float leading;
    public final List siblings;
    public final float trailing;
    public final boolean locked;
    @Override public final int size() { return delegate.size(); }
    @Override public final void clear() { delegate.clear(); }
    @Override public final Function1 getFilter() { return delegate.getFilter(); }
    @Override public final Function1 getInitializer() { return delegate.getInitializer(); }
    @Override public final Function2 getMerger() { return delegate.getMerger(); }
    @Override public final Map asMap() { return delegate.asMap(); }
    public final MutableStateHolder delegate;
    public final HasSupertype options;
    public final DensityInfo metrics;
    public final long packedOffsets;
    public final int lineIndex;
    public final int left;
    public final int top;
    public final int right;
    public final Orientation orientation;
    public final int bottom;
    public final int depth;

    @Override public final int version() { return delegate.version(); }

    /**
     * Packs delegate.size() into the high 32 bits and version() into the low 32 bits; example:
     * size 3, version 7 gives 0x0000000300000007.
     */
    public final long packedDimensions() { return ((long) (((delegate.version()) & 0xFFFFFFFFL)) | ((long) delegate.size() << 32)); }

    /**
     * layoutDirection is the signed shift amount, with separate bound checks for positive and
     * negative values; the new start is start - layoutDirection and must stay within [0,
     * node.getSpan()).
     */
    public final LayoutSpan shiftBy(int layoutDirection, boolean resolveReferences)
    {
        // A locked span, or one with no siblings, can't move.
        if (locked || siblings.isEmpty())
        {
            return null;
        }
        else
        {
            LayoutItem node = this.node;

            if (node != null)
            {
                int layoutCount = node.getSpan();

                // Example: start 5 with span count 4: shift 2 gives 3 and passes, shift -1 gives 6
                // and is refused.
                if (start - layoutDirection < 0 || start - layoutDirection >= layoutCount)
                {
                    return null;
                }
                else
                {
                    LayoutItem parent = (LayoutItem) CollectionUtils.firstOf(siblings);
                    LayoutItem aligned = (LayoutItem) CollectionUtils.lastOf(siblings);

                    // A pinned first or last sibling blocks the whole shift.
                    if (!parent.pinned && !aligned.pinned)
                    {
                        int parentPosition = parent.position;
                        int rightBorder = right;
                        int leftBorder = left;

                        // Refuse the shift when it would move the first or last item out of the visible bounds.
                        if (layoutDirection < 0)
                        {
                            int parentRoom = parent.getSpan() + parentPosition - leftBorder;
                            int alignedPosition = aligned.position;

                            // Example: first sibling at 10 with span 5 and left 12 leaves room 3;
                            // a shift of -3 is refused, while -2 passes if the last sibling has
                            // more room.
                            if (Math.min(parentRoom, aligned.getSpan() + alignedPosition - rightBorder) <= -layoutDirection)
                            {
                                return null;
                            }
                        }
                        else if (Math.min(leftBorder - parentPosition, rightBorder - aligned.position) <= layoutDirection)
                        {
                            return null;
                        }

                        int count = siblings.size();
                        boolean isHigherBoarder = false;

                        for (int index = 0; index < count; ++index)
                        {
                            LayoutItem sibling = (LayoutItem) siblings.get(index);
                            sibling.getClass();

                            int[] offsets = sibling.offsets;

                            // Pinned siblings keep their position, offsets and layer positions;
                            // only the others move.
                            if (!sibling.pinned)
                            {
                                sibling.position = sibling.position + layoutDirection;
                                int offsetCount = offsets.length;

                                for (int idx = 0; idx < offsetCount; ++idx)
                                {
                                    // Offsets are x, y pairs: a vertical span moves the odd (y)
                                    // entries, a horizontal one the even (x) entries.
                                    if (((idx & 1) != 0) == (orientation == Orientation.Vertical))
                                    {
                                        offsets[idx] += layoutDirection;
                                    }
                                }

                                // Slots with no LayerSet for the sibling's key, or a null slot
                                // entry, are skipped.
                                if (resolveReferences)
                                {
                                    int spanCount = sibling.spans.size();

                                    for (int slot = 0; slot < spanCount; ++slot)
                                    {
                                        LayerStore selLayer = sibling.layers;
                                        Object owner = sibling.key;
                                        LayerSet layerSet = (LayerSet) selLayer.entries.get(owner);
                                        PlaybackStateMachine targetLayer;

                                        if (layerSet != null)
                                        {
                                            targetLayer = layerSet.slots[slot];
                                        }
                                        else
                                        {
                                            targetLayer = null;
                                        }

                                        if (targetLayer != null)
                                        {
                                            long v = targetLayer.lastPositionMillis;
                                            // The long holds x in the high half and y in the
                                            // low half. A vertical span shifts y, a horizontal one
                                            // x; the other half is kept.
                                            int newRight = (int) (v >> 32);
                                            int newBottom = (int) (v & 0xFFFFFFFFL);
                                            // Example: a vertical shift of 3 turns x 10, y 20 into
                                            // x 10, y 23; a horizontal one gives x 13, y 20.
                                            int bDimension = newBottom + layoutDirection;

                                            targetLayer.lastPositionMillis = orientation == Orientation.Vertical
                                                    ? ((long) newRight << 32) | ((long) bDimension & 0xFFFFFFFFL)
                                                    : ((long) (newRight + layoutDirection) << 32) | ((long) newBottom & 0xFFFFFFFFL);
                                        }
                                    }
                                }
                            }
                        }

                        // True when the span was anchored or the shift is positive; a negative
                        // shift of an unanchored span gives false.
                        boolean shiftedAnchor = anchored || layoutDirection > 0 ? true : isHigherBoarder;

                        // The shift amount becomes the new leading value and all other fields
                        // carry over; the siblings list already holds the moved items.
                        return new LayoutSpan(this.node, start - layoutDirection, shiftedAnchor, layoutDirection, delegate, trailing, locked, options, metrics, packedOffsets, lineIndex, siblings, left, right, top, orientation, bottom, depth);
                    }
                    else
                    {
                        return null;
                    }
                }
            }
            else
            {
                return null;
            }
        }
    }

    public LayoutSpan(LayoutItem node, int start, boolean anchored, float leading, MutableStateHolder delegate, float trailing, boolean locked, HasSupertype options, DensityInfo metrics, long packedOffsets, int lineIndex, List siblings, int left, int right, int top, Orientation orientation, int bottom, int depth)
    {
        this.node = node;
        this.start = start;
        this.anchored = anchored;
        this.leading = leading;
        this.delegate = delegate;
        this.trailing = trailing;
        this.locked = locked;
        this.options = options;
        this.metrics = metrics;
        this.packedOffsets = packedOffsets;
        this.lineIndex = lineIndex;
        this.siblings = siblings;
        this.left = left;
        this.right = right;
        this.top = top;
        this.orientation = orientation;
        this.bottom = bottom;
        this.depth = depth;
    }
}
