/*
 * Flattens a MappedSequence: each outer element goes through transformer and then selector, and
 * the iterator that results has its elements yielded in turn. hasNext and next share the state
 * byte and currentIterator, and advance is the only place that moves to a new inner iterator.
 */
package unnamed;

import java.util.Iterator;

public final class FlatMapIterator implements Iterator, ChunkedList {
    public final MappedSequence source;
    public final Iterator outerIterator;

    // 0: not yet computed, 1: next element ready, 2: exhausted
    public byte state;
    public Iterator currentIterator;

    public FlatMapIterator(MappedSequence source) {
        this.source = source;
        this.outerIterator = source.source.iterator();
    }

    /**
     * Keeps using the current inner iterator while it has more. Otherwise it pulls outer elements,
     * skipping any whose iterator is empty, until one is non-empty. State 2 and a null
     * currentIterator make later hasNext calls return false without touching outerIterator again.
     */
    public final boolean advance() {
        Iterator iterator = this.currentIterator;
        if (iterator != null && iterator.hasNext()) {
            this.state = 1;
            return true;
        }
        while(this.outerIterator.hasNext()) {
            Object element = this.outerIterator.next();
            MappedSequence spec = this.source;
            Iterator iterator_ = (Iterator)spec.selector.invoke(spec.transformer.invoke(element));
            if (iterator_.hasNext()) {
                this.currentIterator = iterator_;
                this.state = 1;
                return true;
            }
        }

        this.state = 2;
        this.currentIterator = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        byte state = this.state;
        if (state == 1) {
            return true;
        } else if (state == 2) {
            return false;
        } else {
            return this.advance();
        }
    }

    @Override
    public final Object next() {
        byte state = this.state;
        if (state != 2) {
            // State 1 means advance already found an element, and state 0 runs it now. Resetting
            // to 0 before the inner next() makes the following hasNext check the iterators again.
            if (state != 0 || this.advance()) {
                this.state = 0;
                Iterator element = this.currentIterator;
                return element.next();
            }
        }

        FirestoreErrorMapper.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
