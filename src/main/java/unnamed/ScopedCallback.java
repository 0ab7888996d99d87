package unnamed;

/**
 * Marks a simple (non-flexible) type for the type checker, such as the underlying type of a value
 * class. It declares no members of its own.
 */
public interface ScopedCallback {
}
