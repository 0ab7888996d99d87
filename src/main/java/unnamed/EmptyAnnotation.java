/*
 * A single shared RetainedAnnotation with no members. It equals any RetainedAnnotation and hashes
 * to 0.
 */
package unnamed;

public final class EmptyAnnotation
implements RetainedAnnotation {
    public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

    @Override
    public final Class annotationType() {
        return RetainedAnnotation.class;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof RetainedAnnotation;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        // Prints as "@" followed by the interface's fully qualified name and "()".
        String string2 = "@" + RetainedAnnotation.class.getName() + "()";
        return string2;
    }
}
