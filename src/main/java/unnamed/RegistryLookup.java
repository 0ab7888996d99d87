/*
 * Contract that creates a ClosableResource from an EventBus and redeclares hashCode.
 */
package unnamed;

public interface RegistryLookup {
    ClosableResource create(EventBus filter);

    @Override
    int hashCode();
}
