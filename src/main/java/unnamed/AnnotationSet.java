package unnamed;

/**
 * The annotations of a descriptor (type, parameter, supertype), in declaration order.
 */
public interface AnnotationSet extends Iterable {

    /** The first annotation of the class named fqName, or null. */
    default AnnotationEntry findAnnotation(Object fqName) {
        for (Object annotation : this) {
            if (annotation instanceof AnnotationEntry && fqName.equals(((AnnotationEntry) annotation).getFqName())) {
                return (AnnotationEntry) annotation;
            }
        }
        return null;
    }

    default boolean hasAnnotation(Object fqName) {
        return findAnnotation(fqName) != null;
    }
}
