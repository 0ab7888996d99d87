/*
 * A mutable map over a tree of MapNode objects: each operation hashes the key (null hashes to 0),
 * starts at depth 0 and passes this map so nodes can report back. Nodes write the replaced or
 * removed value into oldValue and change the size through updateThreshold, which also bumps
 * modCount. snapshot turns the current tree into a BackingMap, and putAll uses that to merge two
 * trees in one pass.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class CompactHashMap extends MapView3 {
    public Object oldValue;
    public int modCount;
    public BackingMap backingMap;
    public PurchaseVerificationLogger lookup;
    public MapNode root;
    /**
     * Despite its name, this holds the entry count that count returns.
     */
    public int threshold;

    public CompactHashMap(BackingMap map) {
        this.backingMap = map;
        this.lookup = new PurchaseVerificationLogger((byte) 9);
        this.root = map.root;
        this.threshold = map.size;
    }

    @Override
    public final int count() {
        return this.threshold;
    }

    @Override
    public final Collection valueCollection() {
        return new MapValuesView(this);
    }

    @Override
    public final void clear() {
        this.root = MapNode.EMPTY_NODE;
        updateThreshold(0);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.root.containsEntry(key, key != null ? key.hashCode() : 0, 0);
    }

    public BackingMap snapshot() {
        BackingMap current = this.backingMap;
        // An unchanged tree returns the previous BackingMap as is; otherwise a new one wraps the
        // current root and size, and a fresh lookup object is created.
        if (this.root != current.root) {
            this.lookup = new PurchaseVerificationLogger((byte) 9);
            current = new BackingMap(this.root, this.threshold);
        }
        this.backingMap = current;
        return current;
    }

    @Override
    public final Set entrySetView() {
        return new MapEntryView(this, (byte) 0);
    }

    @Override
    public Object get(Object key) {
        return this.root.findValue(key, key != null ? key.hashCode() : 0, 0);
    }

    @Override
    public final Set keySetView() {
        return new MapEntryView(this, (byte) 1);
    }

    public final void updateThreshold(int newThreshold) {
        this.threshold = newThreshold;
        this.modCount++;
    }

    @Override
    public final Object put(Object key, Object value) {
        this.oldValue = null;
        // oldValue is cleared first so that inserting a key that was absent returns null.
        this.root = this.root.insert(key != null ? key.hashCode() : 0, key, value, 0, this);
        return this.oldValue;
    }

    @Override
    public final void putAll(Map other) {
        BackingMap source = other instanceof BackingMap ? (BackingMap) other : null;
        if (source == null) {
            CompactHashMap hashMap = other instanceof CompactHashMap ? (CompactHashMap) other : null;
            source = hashMap != null ? hashMap.snapshot() : null;
        }
        if (source != null) {
            // delta counts keys present in both maps; for example, 5 entries here and 3 in the
            // source with 1 shared give 3 + 5 - 1 = 7.
            DeltaCounter delta = new DeltaCounter();
            delta.count = 0;
            int oldThreshold = this.threshold;
            this.root = this.root.copyFrom(source.root, 0, delta, this);
            int newThreshold = source.size + oldThreshold - delta.count;
            // Size and modCount stay unchanged when the merge adds no new keys.
            if (oldThreshold != newThreshold) {
                updateThreshold(newThreshold);
            }
            return;
        }
        // Any other map falls back to the superclass putAll.
        super.putAll(other);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int oldCount = this.threshold;
        MapNode next = this.root.removeEntry(key != null ? key.hashCode() : 0, key, value, 0, this);
        if (next == null) {
            next = MapNode.EMPTY_NODE;
        }
        this.root = next;
        // A removal is detected only through the size change the node made via updateThreshold.
        return oldCount != this.threshold;
    }

    @Override
    public Object remove(Object key) {
        this.oldValue = null;
        MapNode next = this.root.removeKey(key != null ? key.hashCode() : 0, key, 0, this);
        // An emptied tree is stored as the shared EMPTY_NODE, never as null.
        if (next == null) {
            next = MapNode.EMPTY_NODE;
        }
        this.root = next;
        return this.oldValue;
    }
}
