package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Walks a CompactHashMap's trie like CombinationIterator and also removes: after a change to the
 * map the cursors are pointed again at the key due next, found from the map's new root.
 */
public class HashArrayIterator extends CombinationIterator {
    public final CompactHashMap map;
    public Object lastKey;
    public boolean removable;
    public int expectedModCount;

    public HashArrayIterator(CompactHashMap map, ArrayCursor[] cursors) {
        super(map.root, cursors);
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    @Override
    public Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (this.ready) {
            ArrayCursor cursor = this.levels[this.level];
            this.lastKey = cursor.items[cursor.index];
            this.removable = true;
        }
        return super.next();
    }

    @Override
    public void remove() {
        if (!this.removable) {
            throw new IllegalStateException();
        }
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (this.ready) {
            ArrayCursor cursor = this.levels[this.level];
            Object nextKey = cursor.items[cursor.index];
            this.map.remove(this.lastKey);
            insert(nextKey != null ? nextKey.hashCode() : 0, this.map.root, nextKey, 0);
        } else {
            this.map.remove(this.lastKey);
        }
        this.lastKey = null;
        this.removable = false;
        this.expectedModCount = this.map.modCount;
    }

    /** Points the cursors from depth down at key, which node (at that depth) must hold. */
    public final void insert(int hash, MapNode node, Object key, int depth) {
        ArrayCursor cursor = this.levels[depth];
        int shift = depth * 5;
        if (shift > 30) {
            cursor.reset(node.values.length, 0, node.values);
            while (!java.util.Objects.equals(cursor.items[cursor.index], key)) {
                cursor.index += 2;
            }
            this.level = depth;
            return;
        }
        int bit = 1 << ((hash >>> shift) & 31);
        int entries = 2 * Integer.bitCount(node.bitmap);
        if ((node.bitmap & bit) != 0) {
            cursor.reset(entries, 2 * Integer.bitCount(node.bitmap & (bit - 1)), node.values);
            this.level = depth;
            return;
        }
        int nodeIndex = entries + Integer.bitCount(node.nodeMap & (bit - 1));
        cursor.reset(entries, nodeIndex, node.values);
        insert(hash, (MapNode) node.values[nodeIndex], key, depth + 1);
    }
}
