package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Node of a persistent hash trie, five hash bits a level. values holds the entries of bitmap as
 * key/value pairs, then the child nodes of nodeMap. Below the last level (shift above 30) a node
 * holds keys of one full hash as plain pairs. Nodes are never changed once built.
 */
public final class MapNode {
    public static final MapNode EMPTY_NODE = new MapNode(0, 0, new Object[0]);

    public final int bitmap;
    public final int nodeMap;
    public final Object[] values;

    public MapNode(int bitmap, int nodeMap, Object[] values) {
        this.bitmap = bitmap;
        this.nodeMap = nodeMap;
        this.values = values;
    }

    private int entryIndex(int bit) {
        return 2 * Integer.bitCount(this.bitmap & (bit - 1));
    }

    private int nodeIndex(int bit) {
        return 2 * Integer.bitCount(this.bitmap) + Integer.bitCount(this.nodeMap & (bit - 1));
    }

    private int collisionIndex(Object key) {
        for (int i = 0; i < this.values.length; i += 2) {
            if (Objects.equals(this.values[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean containsEntry(Object key, int hash, int shift) {
        if (shift > 30) {
            return collisionIndex(key) != -1;
        }
        int bit = 1 << ((hash >>> shift) & 31);
        if ((this.bitmap & bit) != 0) {
            return Objects.equals(this.values[entryIndex(bit)], key);
        }
        if ((this.nodeMap & bit) != 0) {
            return ((MapNode) this.values[nodeIndex(bit)]).containsEntry(key, hash, shift + 5);
        }
        return false;
    }

    public final Object findValue(Object key, int hash, int shift) {
        if (shift > 30) {
            int i = collisionIndex(key);
            return i == -1 ? null : this.values[i + 1];
        }
        int bit = 1 << ((hash >>> shift) & 31);
        if ((this.bitmap & bit) != 0) {
            int i = entryIndex(bit);
            return Objects.equals(this.values[i], key) ? this.values[i + 1] : null;
        }
        if ((this.nodeMap & bit) != 0) {
            return ((MapNode) this.values[nodeIndex(bit)]).findValue(key, hash, shift + 5);
        }
        return null;
    }

    // A node holding both entries, split down to the level where their hashes differ.
    private static MapNode pair(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift) {
        if (shift > 30) {
            return new MapNode(0, 0, new Object[] {key1, value1, key2, value2});
        }
        int index1 = (hash1 >>> shift) & 31;
        int index2 = (hash2 >>> shift) & 31;
        if (index1 == index2) {
            return new MapNode(0, 1 << index1, new Object[] {pair(hash1, key1, value1, hash2, key2, value2, shift + 5)});
        }
        Object[] values = index1 < index2 ? new Object[] {key1, value1, key2, value2} : new Object[] {key2, value2, key1, value1};
        return new MapNode((1 << index1) | (1 << index2), 0, values);
    }

    // The node with key set to value; this node itself when key already holds that same value.
    private MapNode with(int hash, Object key, Object value, int shift) {
        Object[] values = this.values;
        if (shift > 30) {
            int i = collisionIndex(key);
            if (i != -1) {
                if (values[i + 1] == value) {
                    return this;
                }
                Object[] copy = values.clone();
                copy[i + 1] = value;
                return new MapNode(0, 0, copy);
            }
            Object[] grown = Arrays.copyOf(values, values.length + 2);
            grown[values.length] = key;
            grown[values.length + 1] = value;
            return new MapNode(0, 0, grown);
        }
        int bit = 1 << ((hash >>> shift) & 31);
        if ((this.bitmap & bit) != 0) {
            int i = entryIndex(bit);
            Object oldKey = values[i];
            if (Objects.equals(oldKey, key)) {
                if (values[i + 1] == value) {
                    return this;
                }
                Object[] copy = values.clone();
                copy[i + 1] = value;
                return new MapNode(this.bitmap, this.nodeMap, copy);
            }
            // The entry moves down into a child node together with the new one.
            MapNode child = pair(oldKey != null ? oldKey.hashCode() : 0, oldKey, values[i + 1], hash, key, value, shift + 5);
            int bitmap = this.bitmap ^ bit;
            int nodeMap = this.nodeMap | bit;
            Object[] moved = new Object[values.length - 1];
            System.arraycopy(values, 0, moved, 0, i);
            int at = 2 * Integer.bitCount(bitmap) + Integer.bitCount(nodeMap & (bit - 1));
            System.arraycopy(values, i + 2, moved, i, at - i);
            moved[at] = child;
            System.arraycopy(values, at + 2, moved, at + 1, values.length - at - 2);
            return new MapNode(bitmap, nodeMap, moved);
        }
        if ((this.nodeMap & bit) != 0) {
            int i = nodeIndex(bit);
            MapNode child = (MapNode) values[i];
            MapNode next = child.with(hash, key, value, shift + 5);
            if (next == child) {
                return this;
            }
            Object[] copy = values.clone();
            copy[i] = next;
            return new MapNode(this.bitmap, this.nodeMap, copy);
        }
        int i = entryIndex(bit);
        Object[] grown = new Object[values.length + 2];
        System.arraycopy(values, 0, grown, 0, i);
        grown[i] = key;
        grown[i + 1] = value;
        System.arraycopy(values, i, grown, i + 2, values.length - i);
        return new MapNode(this.bitmap | bit, this.nodeMap, grown);
    }

    // The node without key: this node when key is absent, null when nothing is left.
    private MapNode minus(int hash, Object key, int shift) {
        Object[] values = this.values;
        if (shift > 30) {
            int i = collisionIndex(key);
            if (i == -1) {
                return this;
            }
            if (values.length == 2) {
                return null;
            }
            Object[] shrunk = new Object[values.length - 2];
            System.arraycopy(values, 0, shrunk, 0, i);
            System.arraycopy(values, i + 2, shrunk, i, values.length - i - 2);
            return new MapNode(0, 0, shrunk);
        }
        int bit = 1 << ((hash >>> shift) & 31);
        if ((this.bitmap & bit) != 0) {
            int i = entryIndex(bit);
            if (!Objects.equals(values[i], key)) {
                return this;
            }
            if (values.length == 2) {
                return null;
            }
            Object[] shrunk = new Object[values.length - 2];
            System.arraycopy(values, 0, shrunk, 0, i);
            System.arraycopy(values, i + 2, shrunk, i, values.length - i - 2);
            return new MapNode(this.bitmap ^ bit, this.nodeMap, shrunk);
        }
        if ((this.nodeMap & bit) == 0) {
            return this;
        }
        int i = nodeIndex(bit);
        MapNode child = (MapNode) values[i];
        MapNode next = child.minus(hash, key, shift + 5);
        if (next == child) {
            return this;
        }
        if (next == null) {
            if (values.length == 1) {
                return null;
            }
            Object[] shrunk = new Object[values.length - 1];
            System.arraycopy(values, 0, shrunk, 0, i);
            System.arraycopy(values, i + 1, shrunk, i, values.length - i - 1);
            return new MapNode(this.bitmap, this.nodeMap ^ bit, shrunk);
        }
        if (next.nodeMap == 0 && next.values.length == 2) {
            // A child left with one entry gives the entry back to this node.
            int bitmap = this.bitmap | bit;
            int at = 2 * Integer.bitCount(bitmap & (bit - 1));
            Object[] moved = new Object[values.length + 1];
            System.arraycopy(values, 0, moved, 0, at);
            moved[at] = next.values[0];
            moved[at + 1] = next.values[1];
            System.arraycopy(values, at, moved, at + 2, i - at);
            System.arraycopy(values, i + 1, moved, i + 2, values.length - i - 1);
            return new MapNode(bitmap, this.nodeMap ^ bit, moved);
        }
        Object[] copy = values.clone();
        copy[i] = next;
        return new MapNode(this.bitmap, this.nodeMap, copy);
    }

    /** Persistent put: the new node and whether an entry was added, or null when nothing changed. */
    public final BottomSheetInsetsListener put(Object key, int hash, int shift, Object value) {
        boolean present = containsEntry(key, hash, shift);
        MapNode next = with(hash, key, value, shift);
        if (next == this) {
            return null;
        }
        return new BottomSheetInsetsListener(next, present ? 0 : 1);
    }

    public final MapNode without(Object key, int hash, int shift) {
        return minus(hash, key, shift);
    }

    /** Builder put: the displaced value goes to builder.oldValue and a new key grows its count. */
    public final MapNode insert(int hash, Object key, Object value, int shift, CompactHashMap builder) {
        if (containsEntry(key, hash, shift)) {
            builder.oldValue = findValue(key, hash, shift);
        } else {
            builder.updateThreshold(builder.threshold + 1);
        }
        return with(hash, key, value, shift);
    }

    public final MapNode removeKey(int hash, Object key, int shift, CompactHashMap builder) {
        if (!containsEntry(key, hash, shift)) {
            return this;
        }
        builder.oldValue = findValue(key, hash, shift);
        builder.updateThreshold(builder.threshold - 1);
        return minus(hash, key, shift);
    }

    /** Removes key only while it maps to value. */
    public final MapNode removeEntry(int hash, Object key, Object value, int shift, CompactHashMap builder) {
        if (!containsEntry(key, hash, shift) || !Objects.equals(findValue(key, hash, shift), value)) {
            return this;
        }
        builder.updateThreshold(builder.threshold - 1);
        return minus(hash, key, shift);
    }

    /**
     * This node with every entry of other put in, other's values winning; delta counts the keys
     * both held. The builder's count is left to the caller.
     */
    public final MapNode copyFrom(MapNode other, int shift, DeltaCounter delta, CompactHashMap builder) {
        MapNode result = this;
        Object[] values = other.values;
        int entries = other.nodeMap == 0 && other.bitmap == 0 ? values.length : 2 * Integer.bitCount(other.bitmap);
        for (int i = 0; i < entries; i += 2) {
            Object key = values[i];
            int hash = key != null ? key.hashCode() : 0;
            if (result.containsEntry(key, hash, shift)) {
                delta.count++;
            }
            result = result.with(hash, key, values[i + 1], shift);
        }
        for (int i = entries; i < values.length; i++) {
            result = result.copyFrom((MapNode) values[i], shift, delta, builder);
        }
        return result;
    }
}
