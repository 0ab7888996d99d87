/*
 * List iterator over either an array or one element. The three-argument constructor sets kind 0
 * and walks the array, while the two-argument one sets kind 1 with a size of 1. position and the
 * hasNext and hasPrevious bounds come from PersistentIteratorBase.
 */
package unnamed;

public final class SingletonOrArrayIterator extends PersistentIteratorBase
{
    /**
     * 0 means elements is an Object[]; any other value means elements is the single item returned.
     */
    public final byte kind;
    public final Object elements;
    
    public SingletonOrArrayIterator(final int position, final int size, final Object[] elements) {
        super(position, size);
        this.kind = 0;
        this.elements = elements;
    }
    
    @Override
    public final Object next() {
        final byte kind = this.kind;
        final Object elements = this.elements;
        Object o2 = null;
        // The array case reads and then increments, so from position 2 next returns elements[2]
        // and leaves position at 3. The single case returns the same object at any position.
        switch (kind) {
            default: {
                if (this.hasNext()) {
                    ++this.position;
                    o2 = elements;
                }
                else {
                    FirestoreErrorMapper.throwNoSuchElement();
                }
                return o2;
            }
            case 0: {
                if (this.hasNext()) {
                    final int position = this.position++;
                    o2 = ((Object[])elements)[position];
                }
                else {
                    FirestoreErrorMapper.throwNoSuchElement();
                }
                return o2;
            }
        }
    }
    
    @Override
    public final Object previous() {
        final byte kind = this.kind;
        final Object elements = this.elements;
        Object o2 = null;
        switch (kind) {
            default: {
                if (this.hasPrevious()) {
                    --this.position;
                    o2 = elements;
                }
                else {
                    FirestoreErrorMapper.throwNoSuchElement();
                }
                return o2;
            }
            case 0: {
                if (this.hasPrevious()) {
                    // Decrements first and then reads, so next followed by previous returns the
                    // same element: position goes from 3 to 2 and elements[2] is returned.
                    final int position = --this.position;
                    o2 = ((Object[])elements)[position];
                }
                else {
                    FirestoreErrorMapper.throwNoSuchElement();
                }
                return o2;
            }
        }
    }
    
    public SingletonOrArrayIterator(final Object elements, final int position) {
        super(position, 1);
        this.kind = 1;
        this.elements = elements;
    }
}
