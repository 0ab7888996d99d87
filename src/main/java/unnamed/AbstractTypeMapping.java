/*
 * Declares a mapping keyed by a ConnectivityState, with put, clear and copy left to subclasses.
 */
package unnamed;

public abstract class AbstractTypeMapping extends ProviderFactory2 {

    public abstract ConnectivityState getKey();
    public abstract void put(ConnectivityState connectivityState, TaskRunner taskExecutor);

    public abstract void clear();
    public abstract AbstractTypeMapping copy();
}
