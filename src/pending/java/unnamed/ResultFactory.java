package unnamed;

/**
 * Builds an o64 from a class reference and its annotation wrapper.
 */
public interface ResultFactory {
    o64 create(final ClassRef ref, final AnnotationWrapper annotationWrapper);
}
