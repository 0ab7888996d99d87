package unnamed;

/**
 * Resolves a value for the given argument; AttachedStateLoader resolves its current rectangle
 * through it and keeps the last non-null answer.
 */
public interface StateResolver {
    Object invoke(Object value);
}
