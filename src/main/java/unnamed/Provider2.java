package unnamed;

/**
 * Supplies an instance on request (the dependency graph's provider; the same role as Provider3).
 */
public interface Provider2 extends Provider3 {
    Object get();
}
