package unnamed;

/**
 * A remote service interface: implemented by both the proxy that calls the service and the stub
 * that receives the calls.
 */
public interface ServiceHandle {
}
