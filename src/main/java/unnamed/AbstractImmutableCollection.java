package unnamed;

/**
 * BaseImmutableCollection as the immutable hash sets name its hooks: asList for the list view,
 * listIterator2 for the iterator that cannot remove, characteristics and cardinality for the used
 * range of internalArray. Each hands on to its other name.
 */
public abstract class AbstractImmutableCollection extends BaseImmutableCollection {
    public abstract ImmutableList asList();

    public abstract ReadOnlyIterator listIterator2();

    @Override
    public ImmutableList asImmutableList() {
        return asList();
    }

    @Override
    public ReadOnlyIterator typedListIterator() {
        return listIterator2();
    }

    @Override
    public int internalArrayStart() {
        return characteristics();
    }

    public int characteristics() {
        return super.internalArrayStart();
    }

    @Override
    public int internalArrayEnd() {
        return cardinality();
    }

    public int cardinality() {
        return super.internalArrayEnd();
    }
}
