package unnamed;

/**
 * The service config that came with resolved addresses (ResolvedAddresses2.serviceConfig): a
 * ConfigResult, holding the parsed config or the error that kept it from being parsed.
 */
public interface ServiceSettings {
}
