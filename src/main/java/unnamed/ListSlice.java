/*
 * Presents the window [offset, endIndex) of a backing List as a List of its own. Each slice index
 * i maps to delegate index offset + i, and every insertion or removal made through the slice moves
 * endIndex by the same count. Reads and searches scan the delegate only inside that window. Bulk
 * removals walk it backward, so deleting one element never shifts an element still to be visited.
 * Sublists are built over the slice itself rather than over the delegate. Each method switches on
 * mode, and both branches do the same work, except that mode 0 adds getClass() null checks on
 * arguments and a different mode byte is passed on.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ListSlice implements List, ChunkedList {
    /**
     * Picks the switch branch in every method. It is passed on as 0 or 1 to iterators and
     * sublists, and any value other than 0 takes the default branch.
     */
    public final byte mode;
    public final List delegate;
    /**
     * Delegate index of the slice's first element; it does not change for the life of the slice.
     */
    public final int offset;
    /**
     * Exclusive delegate index one past the slice's last element, so size() is endIndex - offset.
     * For example, offset 2 and endIndex 5 give a size of 3.
     */
    public int endIndex;

    /**
     * Both bounds are absolute delegate indices and are stored without checks; subList runs
     * ListPreconditions.checkSubList before it calls this.
     */
    public ListSlice(List delegate, int offset, int endIndex, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
        this.offset = offset;
        this.endIndex = endIndex;
    }

    @Override
    public final void add(int index, Object element) {
        switch (this.mode) {
            case 0: {
                // Inserts at delegate index offset + index, then grows endIndex because the
                // slice's last element moved right. For example, with offset 2 and endIndex 5,
                // add(1, x) inserts at delegate index 3 and endIndex becomes 6.
                this.delegate.add(index + this.offset, element);
                ++this.endIndex;
                return;
            }
            default: {
                this.delegate.add(index + offset, element);
                ++this.endIndex;
                return;
            }
        }
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        boolean changed = false;
        switch (this.mode) {
            case 0: {
                // getClass() throws NullPointerException on a null collection before the delegate
                // is touched.
                elements.getClass();
                this.delegate.addAll(index + this.offset, elements);
                // size() is read after the insert and taken as the number of elements added, so
                // the result is true exactly when that count is positive.
                this.endIndex += elements.size();
                if (elements.size() <= 0) return changed;
                changed = true;
                return changed;
            }
            default: {
                this.delegate.addAll(index + this.offset, elements);
                int added = elements.size();
                this.endIndex += added;
                if (added <= 0) return changed;
                changed = true;
                return changed;
            }
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0: {
                int start = this.offset;
                // Removes from the last slice element down to the first, so each index is still
                // valid when it is used. For example, offset 2 and endIndex 5 remove delegate
                // indices 4, 3 and 2. The break at start keeps index from going below offset.
                int index = this.endIndex - 1;
                if (start <= index) {
                    do {
                        this.delegate.remove(index);
                        if (index == start) break;
                        --index;
                    } while (true);
                }
                // The slice is now empty. An already empty slice skips the loop and ends with the
                // same bounds.
                this.endIndex = this.offset;
                return;
            }
            default: {
                int start = this.offset;
                int index = this.endIndex - 1;
                if (start <= index) {
                    do {
                        this.delegate.remove(index);
                        if (index == start) break;
                        --index;
                    } while (true);
                }
                this.endIndex = this.offset;
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object object) {
        boolean found = false;
        switch (this.mode) {
            case 0: {
                int index = this.offset;
                int end = this.endIndex;
                while (index < end) {
                    // Each delegate element in the window is compared with the argument through
                    // ObjectEquality.nullSafeEquals, and the scan returns at the first match.
                    if (ObjectEquality.nullSafeEquals(this.delegate.get(index), object)) {
                        found = true;
                        return found;
                    }
                    ++index;
                }
                found = false;
                return found;
            }
            default: {
                int index = this.offset;
                int end = this.endIndex;
                while (index < end) {
                    if (ObjectEquality.nullSafeEquals(this.delegate.get(index), object)) {
                        found = true;
                        return found;
                    }
                    ++index;
                }
                found = false;
                return found;
            }
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        boolean result = true;
        switch (this.mode) {
            case 0: {
                collection.getClass();
                // Each element of the argument costs one linear scan of the window through
                // contains. The first missing element returns false, and an empty argument returns
                // true.
                for (Object next : collection) {
                    if (this.contains(next)) continue;
                    result = false;
                    return result;
                }
                return result;
            }
            default: {
                for (Object next : collection) {
                    if (this.contains(next)) continue;
                    result = false;
                    return result;
                }
                return result;
            }
        }
    }

    @Override
    public final Object get(int index) {
        switch (this.mode) {
            case 0: {
                // The index is checked against this slice, not against the delegate, before it is
                // translated. For example, offset 4 and index 1 read delegate index 5.
                ListPreconditions.checkElementIndex(index, this);
                return this.delegate.get(index + this.offset);
            }
            default: {
                ListPreconditions.checkElementIndex(index, this);
                return this.delegate.get(index + this.offset);
            }
        }
    }

    @Override
    public final int indexOf(Object object) {
        int result = -1;
        switch (this.mode) {
            case 0: {
                int index = this.offset;
                int start = index;
                int end = this.endIndex;
                while (index < end) {
                    if (ObjectEquality.nullSafeEquals(this.delegate.get(index), object)) {
                        // Converts the delegate position back to a slice index; offset 3 and a
                        // match at delegate 5 give 2.
                        result = index - start;
                        return result;
                    }
                    ++index;
                }
                result = -1;
                return result;
            }
            default: {
                int index = this.offset;
                int start = index;
                int end = this.endIndex;
                while (index < end) {
                    if (ObjectEquality.nullSafeEquals(this.delegate.get(index), object)) {
                        result = index - start;
                        return result;
                    }
                    ++index;
                }
                result = -1;
                return result;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0: {
                boolean empty = this.endIndex == this.offset;
                return empty;
            }
            default: {
                boolean empty = this.endIndex == this.offset;
                return empty;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0: {
                // The iterator is given the slice itself, start position 0 and the mode byte,
                // which is 0 here and 1 in the default branch.
                return new DirectionalListIterator(this, 0, (byte) 0);
            }
            default: {
                return new DirectionalListIterator(this, 0, (byte) 1);
            }
        }
    }

    @Override
    public final int lastIndexOf(Object object) {
        int result = -1;
        switch (this.mode) {
            case 0: {
                int start = this.offset;
                // Scans from the window's last element back to the first, so the first hit is the
                // highest matching slice position.
                int index = this.endIndex - 1;
                if (start <= index) {
                    do {
                        if (ObjectEquality.nullSafeEquals(this.delegate.get(index), object)) {
                            result = index - this.offset;
                            return result;
                        }
                        if (index == start) break;
                        --index;
                    } while (true);
                }
                result = -1;
                return result;
            }
            default: {
                int start = this.offset;
                int index = this.endIndex - 1;
                if (start <= index) {
                    // Sets index to endIndex - 1 again, the same value it already holds.
                    index = start + (this.endIndex - 1 - start);
                    do {
                        if (ObjectEquality.nullSafeEquals(this.delegate.get(index), object)) {
                            result = index - start;
                            return result;
                        }
                        if (index == start) break;
                        --index;
                    } while (true);
                }
                result = -1;
                return result;
            }
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.mode) {
            case 0: {
                return new DirectionalListIterator(this, 0, (byte) 0);
            }
            default: {
                return new DirectionalListIterator(this, 0, (byte) 1);
            }
        }
    }

    @Override
    public final boolean remove(Object object) {
        boolean removed = false;
        switch (this.mode) {
            case 0: {
                int index = this.offset;
                int end = this.endIndex;
                while (index < end) {
                    if (ObjectEquality.nullSafeEquals(this.delegate.get(index), object)) {
                        // Only the first match is removed. Later delegate elements shift left, so
                        // endIndex shrinks by one.
                        this.delegate.remove(index);
                        --this.endIndex;
                        removed = true;
                        return removed;
                    }
                    ++index;
                }
                removed = false;
                return removed;
            }
            default: {
                int index = this.offset;
                int end = this.endIndex;
                while (index < end) {
                    if (ObjectEquality.nullSafeEquals(this.delegate.get(index), object)) {
                        this.delegate.remove(index);
                        --this.endIndex;
                        removed = true;
                        return removed;
                    }
                    ++index;
                }
                removed = false;
                return removed;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean changed = false;
        switch (this.mode) {
            case 0: {
                collection.getClass();
                int endBefore = this.endIndex;
                for (Object t : collection) {
                    // Each call rescans from offset and removes one copy, so the loop ends only
                    // when no copy of t is left in the window.
                    while (this.remove(t)) {
                        // Each pass removes one occurrence until none is left.
                    }
                }
                int before = endBefore;
                int after = this.endIndex;
                // Every successful remove lowers endIndex by one, so comparing the two ends shows
                // whether anything went. For example, removing two copies of a from a five-element
                // slice leaves endIndex 2 lower and returns true.
                if (before == after) return changed;
                changed = true;
                return changed;
            }
            default: {
                int endBefore = this.endIndex;
                for (Object t : collection) {
                    while (this.remove(t)) {
                        // Each pass removes one occurrence until none is left.
                    }
                }
                int before = endBefore;
                int after = this.endIndex;
                if (before == after) return changed;
                changed = true;
                return changed;
            }
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean changed = false;
        switch (this.mode) {
            case 0: {
                collection.getClass();
                int endBefore = this.endIndex;
                int start = this.offset;
                // Walks backward, so removing delegate index i never moves the indices still to
                // check, which all lie below i; endIndex drops by one per removal.
                int index = this.endIndex - 1;
                if (start <= index) {
                    do {
                        if (!collection.contains(this.delegate.get(index))) {
                            this.delegate.remove(index);
                            --this.endIndex;
                        }
                        if (index == start) break;
                        --index;
                    } while (true);
                }
                int before = endBefore;
                int after = this.endIndex;
                if (before == after) return changed;
                changed = true;
                return changed;
            }
            default: {
                int endBefore = this.endIndex;
                int start = this.offset;
                int index = this.endIndex - 1;
                if (start <= index) {
                    do {
                        if (!collection.contains(this.delegate.get(index))) {
                            this.delegate.remove(index);
                            --this.endIndex;
                        }
                        if (index == start) break;
                        --index;
                    } while (true);
                }
                int before = endBefore;
                int after = this.endIndex;
                if (before == after) return changed;
                changed = true;
                return changed;
            }
        }
    }

    @Override
    public final Object set(int index, Object element) {
        switch (this.mode) {
            case 0: {
                ListPreconditions.checkElementIndex(index, this);
                // Replacing keeps the size, so endIndex is left alone; the delegate's return
                // value, the replaced element, is passed back.
                return this.delegate.set(index + this.offset, element);
            }
            default: {
                ListPreconditions.checkElementIndex(index, this);
                return this.delegate.set(index + this.offset, element);
            }
        }
    }

    @Override
    public final int size() {
        int end;
        switch (this.mode) {
            case 0: {
                end = this.endIndex;
                int start = this.offset;
                return end - start;
            }
            default: {
                end = this.endIndex;
                int start = this.offset;
                return end - start;
            }
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        switch (this.mode) {
            case 0: {
                ListPreconditions.checkSubList(this, fromIndex, toIndex);
                // The nested slice's delegate is this slice and its bounds are slice indices, so
                // an insert through it calls this.add(int, Object) and updates this endIndex too.
                // For example, subList(1, 3) of a slice at offset 4 covers delegate indices 5 and
                // 6.
                return new ListSlice(this, fromIndex, toIndex, (byte) 0);
            }
            default: {
                ListPreconditions.checkSubList(this, fromIndex, toIndex);
                return new ListSlice(this, fromIndex, toIndex, (byte) 1);
            }
        }
    }

    @Override
    public final Object[] toArray(Object[] objectArray) {
        switch (this.mode) {
            case 0: {
                // getClass() rejects a null target array before the helper runs.
                objectArray.getClass();
                return ParcelReader2.toTypedArray(this, objectArray);
            }
            default: {
                return ParcelReader2.toTypedArray(this, objectArray);
            }
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.mode) {
            case 0: {
                return ParcelReader2.toObjectArray(this);
            }
            default: {
                return ParcelReader2.toObjectArray(this);
            }
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        switch (this.mode) {
            case 0: {
                return new DirectionalListIterator(this, index, (byte) 0);
            }
            default: {
                return new DirectionalListIterator(this, index, (byte) 1);
            }
        }
    }

    @Override
    public final boolean add(Object object) {
        switch (this.mode) {
            case 0: {
                // Inserts at the old endIndex, right after the slice's last element, and then
                // increments it; delegate elements beyond the window shift right by one. The
                // result is always true.
                this.delegate.add(this.endIndex++, object);
                return true;
            }
            default: {
                this.delegate.add(this.endIndex++, object);
                return true;
            }
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        boolean changed = false;
        switch (this.mode) {
            case 0: {
                collection.getClass();
                // Appends at endIndex, then advances endIndex by the collection's size; for
                // example, endIndex 5 plus three elements gives 8.
                this.delegate.addAll(this.endIndex, collection);
                this.endIndex = collection.size() + this.endIndex;
                if (collection.size() <= 0) return changed;
                changed = true;
                return changed;
            }
            default: {
                this.delegate.addAll(this.endIndex, collection);
                int added = collection.size();
                this.endIndex = added + this.endIndex;
                if (added <= 0) return changed;
                changed = true;
                return changed;
            }
        }
    }

    @Override
    public final Object remove(int index) {
        switch (this.mode) {
            case 0: {
                ListPreconditions.checkElementIndex(index, this);
                // Runs after the bound check, then shrinks endIndex by one for the element taken
                // out of the window.
                Object object = this.delegate.remove(index + this.offset);
                --this.endIndex;
                return object;
            }
            default: {
                ListPreconditions.checkElementIndex(index, this);
                Object object = this.delegate.remove(index + this.offset);
                --this.endIndex;
                return object;
            }
        }
    }
}
