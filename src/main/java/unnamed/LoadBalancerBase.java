/*
 * Base for load balancers in which acceptResolvedAddresses and handleResolvedAddresses each call
 * the other, and the shared reentrantCount stops that loop after one hop. A non-empty list, or an
 * empty one once canHandleEmptyAddressListFromNameResolution is overridden to return true, takes
 * that path and yields Status2.ok. Otherwise an unavailable status naming the addresses and
 * attributes is passed to handleNameResolutionError and also returned. The error, connection and
 * shutdown hooks do nothing here.
 */
package unnamed;

import java.util.List;

/**
 * Load balancer base that rejects empty address lists unless a subclass can handle them.
 */
public abstract class LoadBalancerBase {

  public static final NamedValue HEALTH_CHECKING_CONFIG_KEY =
      new NamedValue("internal:health-checking-config");

  public static final SharedHelpers DEFAULT_KEY_TYPE_6 = new SharedHelpers((byte) 6);

  public int reentrantCount;

  public static final NamedValue HAS_HEALTH_CHECK_PRODUCER_LISTENER_KEY =
      new NamedValue("internal:has-health-check-producer-listener");

  public static final NamedValue PETIOLE_POLICY_KEY = new NamedValue(
      "io.grpc.IS_PETIOLE_POLICY");

  public Status2 acceptResolvedAddresses(ResolvedAddresses resolvedAddresses) {
    List servers = resolvedAddresses.addresses;
    if (servers.isEmpty() && !canHandleEmptyAddressListFromNameResolution()) {
      Status2 unavailableStatus =
          Status2.unavailable.withDescription(
              "NameResolver returned no usable address."
                  + " addrs=" + servers + ", attrs=" + resolvedAddresses.attributes);
      handleNameResolutionError(unavailableStatus);
      return unavailableStatus;
    } else {
      // Guard against reentrancy
      if (reentrantCount++ == 0) {
        // Traced from an outside accept call, the count goes from 0 to 1 here.
        // handleResolvedAddresses then sees 1, bumps it to 2 and skips calling back, so each
        // method body runs once.
        handleResolvedAddresses(resolvedAddresses);
      }
      // The count is reset whatever happened, so the next outside call starts from 0 again.
      reentrantCount = 0;
      return Status2.ok;
    }
  }

  public void handleResolvedAddresses(ResolvedAddresses resolvedAddresses) {
    // Guard against reentrancy
    if (reentrantCount++ == 0) {
      acceptResolvedAddresses(resolvedAddresses);
    }
    reentrantCount = 0;
  }

  /**
   * Whether {@link #acceptResolvedAddresses(ResolvedAddresses)} can handle an empty
   * address list. False if not overridden.
   */
  public boolean canHandleEmptyAddressListFromNameResolution() {
    return false;
  }

  public void handleNameResolutionError(Status2 error) {
  }

  public void requestConnection() {
  }

  public void shutdown() {
  }
}
