/*
 * Yields its element once. next() then replaces the value with the shared SENTINEL, so hasNext
 * becomes false and a second next() goes to throwNoSuchElement.
 */
package unnamed;

/** Iterator over a single element, backed by a sentinel marking exhaustion. */
public final class SentinelIterator extends ListIteratorProvider {
    /**
     * Passing SENTINEL itself gives an iterator that is empty from the start.
     */
    public SentinelIterator(Object initialElement) {
        super((byte) 7);
        this.value = initialElement;
    }

    public static final Object SENTINEL = new Object();

    public Object value;

    @Override
    public final boolean hasNext() {
        boolean hasMore;
        if (this.value != SENTINEL) {
            hasMore = true;
        } else {
            hasMore = false;
        }

        return hasMore;
    }

    @Override
    public final Object next() {
        Object current = this.value;
        if (current != SENTINEL) {
            this.value = SENTINEL;
            return current;
        }
        FirestoreErrorMapper.throwNoSuchElement();
        return null;
    }
}
