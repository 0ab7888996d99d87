/*
 * Abstract factory that names a provider and creates a ResponseListener for a request and call
 * configuration.
 */
package unnamed;

public abstract class ProviderFactory2 {
    public abstract String getProviderName();

    public abstract ResponseListener createProvider(Request2 method, CallConfig callback);
}
