package unnamed;

/**
 * Both getters return the same source object, typed two ways.
 */
public final class DelegatingWrapper2 extends PrimitiveArrayTypes {
    public final ReferenceTarget source;

    public DelegatingWrapper2(ReferenceTarget source) {
        this.source = source;
    }

    @Override
    public final ClassifierType getCallable() {
        return this.source;
    }

    @Override
    public final Declaration getDeclaration() {
        return this.source;
    }
}
