package unnamed;

/**
 * Supplies an instance on request (the dependency graph's provider).
 */
public interface Provider2 {
    Object get();
}
