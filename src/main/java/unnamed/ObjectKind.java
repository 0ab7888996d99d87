package unnamed;

/**
 * The descriptor of a class type; index is its internal name, such as "java/lang/String".
 */
public final class ObjectKind extends PrimitiveKinds {
    public final String index;

    public ObjectKind(String index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectKind && index.equals(((ObjectKind) other).index);
    }

    @Override
    public int hashCode() {
        return index.hashCode();
    }
}
