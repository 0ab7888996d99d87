/*
 * Exposes a set as a java.util.Collection, with the backing chosen by the constructor: the
 * no-argument form makes a new mutable HashedSet, the other wraps a given ReadOnlySet. Each method
 * switches on mode and casts backing to the matching type, so mode and backing must stay paired.
 * Queries such as contains, size and iterator work in both modes, while add, remove, clear and the
 * bulk mutators throw UnsupportedOperationException in mode 1; removeIf throws in both. Both
 * toArray forms build their array from this collection through CollectionToArray.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

import kotlin.jvm.internal.CollectionToArray;

public final class WrappedCollection implements Collection, ChunkedList {
    /** 0 for a mutable backing set, 1 for a read-only backing set. */
    public final byte mode;
    /**
     * Holds a HashedSet when mode is 0 and a ReadOnlySet otherwise; each method casts by mode.
     */
    public final Object backing;

    public WrappedCollection() {
        mode = 0;
        // Touches the defaults class before the set is created.
        int marker = HashedSetDefaults.marker;
        // The set starts empty and is created with the argument 6.
        HashedSet set = new HashedSet(6);
        backing = set;
    }

    public WrappedCollection(ReadOnlySet backing) {
        mode = 1;
        this.backing = backing;
    }

    @Override
    public final boolean add(Object o) {
        switch (mode) {
            case 0:
                // Returns the set's own answer, false when o was already present.
                return ((HashedSet) backing).add(o);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (mode) {
            case 0: {
                // Reports true if at least one element was new: on {a}, adding [a, b] gives true,
                // adding [a] gives false.
                boolean changed = false;
                for (Object o : collection) {
                    if (((HashedSet) backing).add(o)) {
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final void clear() {
        switch (mode) {
            case 0:
                ((HashedSet) backing).clear();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (mode) {
            case 0:
                return ((HashedSet) backing).contains(o);
            default:
                // Mode 1 asks the read-only set through has rather than contains.
                return ((ReadOnlySet) backing).has(o);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        switch (mode) {
            case 0:
                // Mode 0 stops at the first missing element; an empty argument yields true.
                for (Object o : collection) {
                    if (!((HashedSet) backing).contains(o)) {
                        return false;
                    }
                }
                return true;
            default:
                // Dereferences collection first, so a null argument throws before any check.
                collection.getClass();
                // An empty argument returns true without consulting the backing set.
                if (!collection.isEmpty()) {
                    for (Object o : collection) {
                        if (!((ReadOnlySet) backing).has(o)) {
                            return false;
                        }
                    }
                }
                return true;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (mode) {
            case 0:
                // Reads the set's size field directly.
                return ((HashedSet) backing).size == 0;
            default:
                return ((ReadOnlySet) backing).isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0: {
                HashedSet set = (HashedSet) backing;
                // Mode 0 walks the set through a view wrapped in a ViewIterator.
                HashedSetView view = new HashedSetView(set);
                return new ViewIterator(view);
            }
            default:
                // The read-only set is walked through its own elements, which refuse removal.
                return ((ReadOnlySet) backing).elements.iterator();
        }
    }

    @Override
    public final boolean remove(Object o) {
        switch (mode) {
            case 0:
                return ((HashedSet) backing).remove(o);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (mode) {
            case 0:
                return ((HashedSet) backing).removeAll(collection);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        switch (mode) {
            case 0:
                // removeIf is refused in both modes, even for the mutable backing.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (mode) {
            case 0:
                return ((HashedSet) backing).retainAll(collection);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final int size() {
        switch (mode) {
            case 0:
                return ((HashedSet) backing).size;
            default:
                // Mode 1 reports the read-only set's count field.
                return ((ReadOnlySet) backing).count;
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (mode) {
            case 0:
                return CollectionToArray.toArray(this, array);
            default:
                // Mode 1 dereferences array first, so a null array throws before copying.
                array.getClass();
                return CollectionToArray.toArray(this, array);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (mode) {
            case 0:
                return CollectionToArray.toArray(this);
            default:
                return CollectionToArray.toArray(this);
        }
    }
}
