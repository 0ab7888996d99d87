package unnamed;

/**
 * The source elements of Java declarations read through reflection: each points back at the
 * reflected element it was made from.
 */
public final class SourceElements {
    public static ProtoDefaults sourceOf(AnnotationBase element) {
        return new ValueWrapper4(element);
    }
}
