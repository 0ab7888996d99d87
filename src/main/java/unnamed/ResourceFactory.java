package unnamed;

/**
 * A shared resource's life cycle: getValue creates the resource (an executor), shutdownExecutor
 * releases one made by it.
 */
public interface ResourceFactory extends ValueSupplier {
    void shutdownExecutor(Object executor);
}
