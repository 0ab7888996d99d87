package unnamed;

/**
 * Marks a protobuf repeated-field list of primitives: it cannot hold null, so a builder adds all
 * of its elements in one call without checking each (BaseMessageAccessor.addAll).
 */
public interface LazyList {
}
