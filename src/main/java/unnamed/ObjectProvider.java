package unnamed;

/**
 * A shared resource: creates the one instance that ObjectProviders hands out to every taker of
 * the same provider (the executor pools of the transport).
 */
public interface ObjectProvider {
    Object create();
}
