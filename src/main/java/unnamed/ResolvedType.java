package unnamed;

/**
 * A class resolved from the class registry that may have a mutable counterpart (MutableIterable
 * for Iterable, MutableCollection for Collection, ...).
 */
public interface ResolvedType {
    /** The mutable counterpart of this class, or null when it has none. */
    ClassifierInfo getMutableClass();
}
