package unnamed;

/**
 * Marks a type projection (a type argument with its variance) as the type system operations see
 * it.
 */
public interface ProjectionKey {
}
