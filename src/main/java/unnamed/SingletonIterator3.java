/*
 * Iterator over exactly one value: hasNext is true until next has returned it once, and a later
 * next goes to FirestoreErrorMapper.throwNoSuchElement.
 */
package unnamed;

public final class SingletonIterator3 extends ReadOnlyIterator {
    public boolean consumed;
    public final Object value;

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        FirestoreErrorMapper.throwNoSuchElement();
        return null;
    }

    public SingletonIterator3(final Object value) {
        super((byte) 6);
        this.value = value;
    }
}
