/*
 * Immutable annotation value: a required name plus an argument map, with equality on both fields
 * and a toString of the form @name(entries).
 */
package unnamed;

import java.util.Map;

public final class AnnotationDescriptor {
    public final String name;
    public final Map arguments;

    public AnnotationDescriptor(Map arguments, String name) {
        // Throws NullPointerException on a null name, so name is never null; arguments is not
        // checked.
        name.getClass();
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnnotationDescriptor)) return false;
        AnnotationDescriptor annotationDescriptor = (AnnotationDescriptor) other;
        // Both equals and hashCode dereference arguments, so they fail if the map is null.
        return ComposeParcelUtils.nullSafeEquals(name, annotationDescriptor.name) && arguments.equals(annotationDescriptor.arguments);
    }

    public final Map getArguments() {
        return arguments;
    }

    @Override
    public final int hashCode() {
        return (name.hashCode() * 31) + arguments.hashCode();
    }

    public final String getName() {
        return name;
    }

    @Override
    public final String toString() {
        String joinToString = CollectionUtils.N(MapFactory.copyOf(arguments).entrySet(), null, null, null, DefaultSource.valueTransform, 31);

        return "@" + name + "(" + joinToString + ")";
    }


}
