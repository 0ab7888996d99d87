/*
 * Hands out a ModCountedCollection as a single item: next returns the collection's elements field
 * once, and remove clears the whole collection. Both first compare the collection's current mod
 * count with the one captured at construction and throw ConcurrentModificationException when they
 * differ.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class CollectionIterator implements Iterator {
    public boolean consumed;
    public final ModCountedCollection collection;
    public final int expectedModCount;

    public CollectionIterator(ModCountedCollection collection) {
        this.collection = collection;
        this.expectedModCount = ModCountedCollection.initialModCount(collection);
    }

    public final void checkForComodification() {
        ModCountedCollection collection = this.collection;

        // compares collection.getModCount() to this.expectedModCount
        if(ModCountedCollection.getModCount(collection) != this.expectedModCount)
            throw new ConcurrentModificationException("ModCount: " + ModCountedCollection.currentModCount(collection) + "; expected: " + this.expectedModCount);
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if(!this.consumed) {
            // consumed is set before the check runs, so an iterator whose check throws still
            // reports hasNext as false afterwards.
            this.consumed = true;

            this.checkForComodification();
            return collection.elements;
        }
        IteratorErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        this.checkForComodification();
        this.collection.clear();
    }
}
