/*
 * Wraps one runtime annotation so it can be compared by identity and turned into a list of named
 * arguments. Two wrappers are equal only when they hold the very same annotation object, and
 * hashCode uses the identity hash to match. getArguments reads each declared method of the
 * annotation's class reflectively and wraps the returned value according to its runtime kind.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationInstance extends AnnotationBase {
    public final Annotation annotation;

    public AnnotationInstance(final Annotation annotation) {
        super();
        // getClass() throws NullPointerException for a null annotation, so the field is never
        // null.
        annotation.getClass();

        this.annotation = annotation;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof AnnotationInstance) && this.annotation == ((AnnotationInstance) other).annotation;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.annotation);
    }

    public final ArrayList getArguments() {
        try {
            final Annotation runtimeAnnotation = this.annotation;
            Method[] declaredMethods = CollectionUtils3.javaClassOf(CollectionUtils3.kotlinClassOf(runtimeAnnotation)).getDeclaredMethods();
            declaredMethods.getClass();
            ArrayList arguments = new ArrayList<>(declaredMethods.length);
            for (Method method : declaredMethods) {
                // A null argument array invokes the method with no arguments, so each declared
                // method must be a no-argument accessor.
                Object value = method.invoke(runtimeAnnotation, (Object[]) null);
                value.getClass();
                Identifier name = Identifier.fromString(method.getName());
                Class valueClass = value.getClass();
                List knownTypes = AnnotationArgumentTypes.TYPES;
                // Wrap each attribute value in the argument type matching its runtime kind.
                arguments.add(Enum.class.isAssignableFrom(valueClass) ? new AnnotationRef(name, (Enum) value)
                        : value instanceof Annotation ? new NestedAnnotationArgument(name, (Annotation) value)
                        : value instanceof Object[] ? new ArrayArgument(name, (Object[]) value)
                        : value instanceof Class ? new ClassLiteralArgument(name, (Class) value) : new LiteralArgument(name, value));
            }
            return arguments;
        } catch (Throwable thrown) {
            // Reflective failures, checked ones included, are rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        return AnnotationInstance.class.getName() + ": " + this.annotation;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
