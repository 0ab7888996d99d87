package unnamed;

/**
 * The descriptor of a primitive type, or of void when index is null (PrimitiveKinds keeps one
 * per primitive; LocationHelper.parseDescriptor/descriptorOf read and write them).
 */
public final class KindDescriptor extends PrimitiveKinds {
    public final PrimitiveCode index;

    public KindDescriptor(PrimitiveCode index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KindDescriptor && index == ((KindDescriptor) other).index;
    }

    @Override
    public int hashCode() {
        return index == null ? 0 : index.hashCode();
    }
}
