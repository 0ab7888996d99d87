package unnamed;

/**
 * An annotation argument whose value is itself an annotation; name is the annotation attribute.
 */
public final class NestedAnnotationArgument {
    public final Identifier name;
    public final java.lang.annotation.Annotation value;

    public NestedAnnotationArgument(Identifier name, java.lang.annotation.Annotation value) {
        this.name = name;
        this.value = value;
    }
}
