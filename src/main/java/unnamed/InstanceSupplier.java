package unnamed;

/**
 * Hands out its current instance; a task of the default kind returns it as its result.
 */
public interface InstanceSupplier {
    Object getInstance();
}
