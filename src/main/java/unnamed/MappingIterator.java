package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Iterates a mapped sequence: each element of the source iterator, passed through transformer as
 * it is taken. Removal is not supported.
 */
public final class MappingIterator implements Iterator {
    public final Iterator iterator;
    public final Function1 transformer;

    public MappingIterator(Iterator iterator, Function1 transformer) {
        this.iterator = iterator;
        this.transformer = transformer;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.transformer.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
