package unnamed;

/**
 * Base of the elements of the reflected Java model built from java.lang.reflect objects
 * (classes, members, parameters, annotations).
 */
public abstract class AnnotationBase implements Annotatable {
}
