package unnamed;

/**
 * A Phenotype flag-update listener, as TaskBridge.createRequest registers it: the registration
 * holds it under its class name.
 */
public interface ApiRequest {
}
