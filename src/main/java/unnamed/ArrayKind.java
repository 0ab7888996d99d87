package unnamed;

/**
 * The descriptor of an array type; index is the element type's descriptor.
 */
public final class ArrayKind extends PrimitiveKinds {
    public final PrimitiveKinds index;

    public ArrayKind(PrimitiveKinds index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArrayKind && index.equals(((ArrayKind) other).index);
    }

    @Override
    public int hashCode() {
        return index.hashCode() * 31 + 1;
    }
}
