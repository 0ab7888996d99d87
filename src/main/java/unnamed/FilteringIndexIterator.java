/*
 * A single iterator class that works in one of two modes, chosen by the constructor. Mode 0 walks
 * a ParentNode and yields only RealMemberDescriptor elements, fetching each one lazily. Mode 1
 * passes each element of an IteratorProvider, together with a running index, through the wrapper's
 * Function2. In mode 0, index is a three-state flag: -1 means not yet looked ahead, 1 means an
 * element is held in source, and 0 means exhausted. remove always throws.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class FilteringIndexIterator implements Iterator, ChunkedList {

    // 0: filters the elements of an IterableSource, 1: maps the elements of a SequenceWrapper with their index
    public final byte mode;

    /**
     * In mode 0 this holds the matching element fetched ahead of time; in mode 1 it holds the
     * SequenceWrapper.
     */
    public Object source;
    /**
     * In mode 0 this is the look-ahead flag; in mode 1 it counts the elements returned so far and
     * starts at 0.
     */
    public int index;
    public final Iterator iterator;

    public FilteringIndexIterator(final IterableSource binding) {
        mode = 0;
        this.iterator = ((ParentNode) binding.source).iterator();
        // Starting at -1 makes the first hasNext or next call run the look-ahead.
        this.index = -1;
    }

    /**
     * Skips to the next element that is a RealMemberDescriptor.
     */
    public void prepareNext() {
        final Iterator iterator = this.iterator;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Elements that are not MemberDescriptor throw ClassCastException here.
            MemberDescriptor member = (MemberDescriptor) element;
            if (member instanceof RealMemberDescriptor) {
                index = 1;
                source = element;
                return;
            }
        }
        // Once index is 0 it stays 0, so later calls report the end without scanning again.
        index = 0;
    }

    @Override
    public final boolean hasNext() {
        if (mode != 0) {
            return iterator.hasNext();
        }
        if (index == -1) {
            prepareNext();
        }
        return index == 1;
    }

    public final Object next() {
        if (mode != 0) {
            {
                final Function2 transform = (Function2) ((SequenceWrapper) source).transform;
                // Post-increment means the first element is passed index 0; a negative value means
                // the counter has wrapped past Integer.MAX_VALUE.
                int current = index++;
                if (current < 0) {
                    BoundsUtils.throwIndexOverflow();
                    throw null;
                }
                return transform.invoke(current, iterator.next());
            }
        } else {
            if (index == -1) {
                prepareNext();
            }
            if (index == 0) {
                CollectionErrors.throwNoSuchElement();
                return null;
            }
            final Object obj = source;
            // Clearing source drops the reference to the returned element, and setting index back
            // to -1 makes the next call look ahead again.
            source = null;
            index = -1;
            return obj;
        }
    }

    @Override
    public final void remove() {
        if (mode != 0) {
            throw new UnsupportedOperationException(
                    "Operation is not supported for read-only collection");
        }
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    public FilteringIndexIterator(final SequenceWrapper wrapper) {
        mode = 1;
        this.source = wrapper;
        this.iterator = ((IteratorProvider) wrapper.source).iterator();
    }
}
