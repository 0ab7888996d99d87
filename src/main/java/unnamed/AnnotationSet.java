package unnamed;

/**
 * The annotations of a descriptor (type, parameter, supertype), in declaration order.
 */
public interface AnnotationSet extends Iterable {
}
