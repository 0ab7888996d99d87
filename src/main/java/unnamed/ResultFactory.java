package unnamed;

/**
 * Builds an argument visitor from a class reference and its annotation wrapper.
 */
public interface ResultFactory {
    ArgumentVisitor create(final ClassRef ref, final AnnotationWrapper annotationWrapper);
}
