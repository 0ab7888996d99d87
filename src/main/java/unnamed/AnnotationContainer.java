package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * A Java type seen through reflection (primitive, array, wildcard, classifier): the reflected
 * Type it stands for and the annotations on it. Two such types are equal when they stand for the
 * same Type.
 */
public abstract class AnnotationContainer {
    public abstract Type getType();

    public abstract Collection getAnnotations();

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotationContainer && getType().equals(((AnnotationContainer) other).getType());
    }

    @Override
    public int hashCode() {
        return getType().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + getType();
    }
}
