package unnamed;

/**
 * An annotation argument whose value is a class literal; name is the annotation attribute.
 */
public final class ClassLiteralArgument {
    public final Identifier name;
    public final Class value;

    public ClassLiteralArgument(Identifier name, Class value) {
        this.name = name;
        this.value = value;
    }
}
