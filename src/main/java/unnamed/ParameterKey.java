package unnamed;

/**
 * Marks a type parameter as the type system operations see it.
 */
public interface ParameterKey {
}
