package unnamed;

/**
 * Visits the annotations of a class file: for each annotation class, gives the visitor of its
 * arguments, or null to skip it.
 */
public interface ClassAnnotationVisitor {
    ArgumentVisitor create(ClassRef annotationClass, AnnotationWrapper source);
}
