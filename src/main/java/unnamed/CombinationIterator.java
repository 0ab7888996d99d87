/*
 * Read-only iterator that walks a tree of MapNode objects depth-first, keeping one ArrayCursor per
 * depth in levels. Each cursor covers a node's values array. Positions below limit are entries the
 * cursor yields; positions from limit up to the array length hold child nodes to descend into.
 * level marks the cursor that yields next, and ready turns false once the tree is exhausted.
 */
package unnamed;

import java.util.Iterator;

public abstract class CombinationIterator implements Iterator, MappedMarker {
    public final ArrayCursor[] levels;
    public boolean ready;
    public int level;

    public CombinationIterator(MapNode root, ArrayCursor[] levels) {
        this.levels = levels;
        this.ready = true;
        // The root yields two slots per bitmap bit, so a bitmap with 3 bits set gives a limit of
        // 6.
        this.levels[0].reset(Integer.bitCount(root.bitmap) * 2, 0, root.values);
        this.level = 0;
        // Moves to the first yieldable cursor at once, so hasNext is correct before the first next
        // call.
        this.advance();
    }

    @Override
    public Object next() {
        if (this.ready) {
            Object result = this.levels[this.level].next();
            this.advance();
            return result;
        }

        // Reached only after exhaustion; the helper is expected to throw, and null is never
        // returned normally.
        FirestoreErrorMapper.throwNoSuchElement();
        return null;
    }

    /**
     * Keeps the current level while it still has entries. Otherwise it climbs toward the root,
     * trying to descend into the next child at each depth. A failed depth is reset to the empty
     * node, and its parent index is advanced past the finished child.
     */
    public final void advance() {
        int i = this.level;
        ArrayCursor current = this.levels[i];
        if (current.index < current.limit) {
            return;
        }

        for (; i > -1; i--) {
            int next = this.findNext(i);
            if (next == -1) {
                ArrayCursor cursor = this.levels[i];
                // A deeper failure leaves this index on a spent child, so stepping once lets the
                // retry try the next sibling.
                if (cursor.index < cursor.items.length) {
                    cursor.index = cursor.index + 1;
                    next = this.findNext(i);
                }
            }

            if (next != -1) {
                this.level = next;
                return;
            }

            if (i > 0) {
                ArrayCursor previous = this.levels[i - 1];
                previous.index = previous.index + 1;
            }

            this.levels[i].reset(0, 0, MapNode.EMPTY_NODE.values);
        }

        this.ready = false;
    }

    /**
     * Returns the depth that can yield next, or -1 when this cursor has no entries and no children
     * left. A child found at index is loaded into the next cursor, and the search recurses into
     * it.
     */
    public final int findNext(int level) {
        ArrayCursor it = this.levels[level];
        int index = it.index;
        if (index < it.limit) {
            return level;
        } else if (index >= it.items.length) {
            return -1;
        } else {
            MapNode node = (MapNode) it.items[index];
            // The deepest level uses the whole value array instead of the bitmap count.
            if (level == 6) {
                // Writing into levels[7] here means levels needs at least eight cursors.
                this.levels[level + 1].reset(node.values.length, 0, node.values);
            } else {
                this.levels[level + 1].reset(Integer.bitCount(node.bitmap) * 2, 0, node.values);
            }

            return this.findNext(level + 1);
        }
    }

    @Override
    public final boolean hasNext() {
        return this.ready;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
