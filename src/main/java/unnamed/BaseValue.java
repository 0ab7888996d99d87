package unnamed;

/**
 * Common base of the annotation argument values (annotation, enum, class, array class and the
 * literal holders of AbstractValueHolder); each subclass keeps its own value, equality and text.
 */
public abstract class BaseValue {
}
