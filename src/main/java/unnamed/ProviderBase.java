/*
 * An abstract base whose subclasses supply a ProviderResult through getProvider.
 */
package unnamed;

public abstract class ProviderBase {
    public abstract ProviderResult getProvider();
}
