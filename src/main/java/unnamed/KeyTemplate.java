package unnamed;

/**
 * Marks a key for registries and encodings.
 */
public interface KeyTemplate {
}
