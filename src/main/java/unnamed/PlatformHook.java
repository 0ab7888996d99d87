package unnamed;

/**
 * A channel transport provider, as ConnectorProvider looks one up when its class loads.
 */
public interface PlatformHook {
}
