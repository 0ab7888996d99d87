package unnamed;

/**
 * An annotation argument whose value is an array; name is the annotation attribute.
 */
public final class ArrayArgument {
    public final Identifier name;
    public final Object[] value;

    public ArrayArgument(Identifier name, Object[] value) {
        this.name = name;
        this.value = value;
    }
}
