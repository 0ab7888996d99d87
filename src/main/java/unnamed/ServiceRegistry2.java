/*
 * Lookup contract: tests whether a service class is present and returns a provider for a class.
 */
package unnamed;

public interface ServiceRegistry2 {
    RawMessageInfo getProvider(Class arg);

    boolean hasService(Class arg);
}
