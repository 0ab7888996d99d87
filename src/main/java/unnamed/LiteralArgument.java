package unnamed;

/**
 * An annotation argument with a primitive, string or other constant value; name is the annotation attribute.
 */
public final class LiteralArgument {
    public final Identifier name;
    public final Object value;

    public LiteralArgument(Identifier name, Object value) {
        this.name = name;
        this.value = value;
    }
}
