package unnamed;

/**
 * A parsed service interface method, as cached by the proxy handler.
 */
public abstract class ServiceMethodBase {
}
