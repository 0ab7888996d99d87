package unnamed;

/**
 * The load-balancing policy config a service config picked for resolved addresses
 * (ResolvedAddresses2.serviceConfig); it is only carried, compared and printed there.
 */
public interface ServiceSettings {
}
