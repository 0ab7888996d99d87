package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

/**
 * An iterable that pairs each element of the iterator its factory makes with the element's position
 * (IndexedValue), like Kotlin's withIndex.
 */
public final class IndexedIterable implements Iterable {
    public final Function0 iteratorFactory;

    public IndexedIterable(Function0 iteratorFactory) {
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public final Iterator iterator() {
        return new MultiIterator((Iterator) this.iteratorFactory.invoke());
    }
}
