package unnamed;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Immutable sorted map kept in a left-leaning red-black tree, used once a map outgrows the sorted
 * arrays of ImmutableSortedArrayMap. Every change returns a new tree that shares the untouched
 * nodes with this one.
 */
public final class SortedTree extends AbstractEntryCollection {
    public final RedBlackNode root;
    public final Comparator comparator;

    public SortedTree(RedBlackNode root, Comparator comparator) {
        this.root = root;
        this.comparator = comparator;
    }

    /** A tree of the keys, each with a null value. */
    public static SortedTree build(List keys, Comparator comparator) {
        return LayoutStateHolder.buildOptimalTree(keys, Collections.EMPTY_MAP, comparator);
    }

    public static SortedTree fromMap(Map map, Comparator comparator) {
        return LayoutStateHolder.buildOptimalTree(new ArrayList(map.keySet()), map, comparator);
    }

    /** The node holding key (compared by the comparator), or null. */
    public final RedBlackNode getNode(Object key) {
        RedBlackNode node = this.root;
        while (!node.isEmpty()) {
            int cmp = this.comparator.compare(key, node.getKey());
            if (cmp < 0) {
                node = node.getLeft();
            } else if (cmp == 0) {
                return node;
            } else {
                node = node.getRight();
            }
        }
        return null;
    }

    @Override
    public final AbstractEntryCollection insert(Object key, Object value) {
        // The root is always black.
        return new SortedTree(this.root.insert(key, value, this.comparator).blacken(), this.comparator);
    }

    /** An absent key returns this tree unchanged. */
    @Override
    public final AbstractEntryCollection remove(Object key) {
        if (!containsKey(key)) {
            return this;
        }
        return new SortedTree(this.root.remove(key, this.comparator).blacken(), this.comparator);
    }

    @Override
    public final int size() {
        return this.root.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.root.isEmpty();
    }

    @Override
    public final boolean containsKey(Object key) {
        return getNode(key) != null;
    }

    /** Null both for an absent key and for a key stored with a null value. */
    @Override
    public final Object applyQuery(DocumentKey key) {
        RedBlackNode node = getNode(key);
        if (node != null) {
            return node.getValue();
        }
        return null;
    }

    @Override
    public final Comparator getComparator() {
        return this.comparator;
    }

    /** The largest key, like ImmutableSortedArrayMap.getFirstKey; null when empty. */
    @Override
    public final Object getFirstKey() {
        RedBlackNode node = this.root;
        if (node.isEmpty()) {
            return null;
        }
        while (!node.getRight().isEmpty()) {
            node = node.getRight();
        }
        return node.getKey();
    }

    /** The smallest key, like ImmutableSortedArrayMap.getLastValue; null when empty. */
    @Override
    public final Object getLastValue() {
        RedBlackNode node = this.root;
        if (node.isEmpty()) {
            return null;
        }
        while (!node.getLeft().isEmpty()) {
            node = node.getLeft();
        }
        return node.getKey();
    }

    @Override
    public final Iterator iterator() {
        return new InOrderIterator(this.root, null, this.comparator);
    }

    /** Starts at the first key not below key. */
    @Override
    public final Iterator iteratorFrom(Object key) {
        return new InOrderIterator(this.root, key, this.comparator);
    }

    /**
     * Walks the tree in key order with a stack of the nodes still to visit; each entry is an
     * immutable pair. With a start key, the keys below it are skipped.
     */
    public static final class InOrderIterator implements Iterator {
        public final ArrayDeque<RedBlackNode> stack = new ArrayDeque<>();

        public InOrderIterator(RedBlackNode root, Object startKey, Comparator comparator) {
            RedBlackNode node = root;
            while (!node.isEmpty()) {
                int cmp = startKey == null ? 1 : comparator.compare(startKey, node.getKey());
                if (cmp < 0 || startKey == null) {
                    // This node is at or after the start: visit it after its left side.
                    this.stack.push(node);
                    node = node.getLeft();
                } else if (cmp == 0) {
                    this.stack.push(node);
                    break;
                } else {
                    node = node.getRight();
                }
            }
        }

        @Override
        public final boolean hasNext() {
            return !this.stack.isEmpty();
        }

        @Override
        public final Object next() {
            if (this.stack.isEmpty()) {
                throw new NoSuchElementException();
            }
            RedBlackNode node = this.stack.pop();
            Map.Entry entry = new AbstractMap.SimpleImmutableEntry<>(node.getKey(), node.getValue());
            RedBlackNode next = node.getRight();
            while (!next.isEmpty()) {
                this.stack.push(next);
                next = next.getLeft();
            }
            return entry;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("remove called on immutable collection");
        }
    }
}
