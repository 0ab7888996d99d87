package unnamed;

/**
 * The base of the immutable-collection builders: the elements added so far sit in the first size
 * slots of contents. shared is set once contents has been handed to a built collection, so the
 * builder must copy the array before it changes it again.
 */
public abstract class ObjectArrayBuilder {
    public Object[] contents;
    public int size;
    public boolean shared;

    public ObjectArrayBuilder(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("initialCapacity cannot be negative but was: " + initialCapacity);
        }
        this.contents = new Object[initialCapacity];
        this.size = 0;
    }
}
