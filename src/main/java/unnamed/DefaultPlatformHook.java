package unnamed;

/**
 * The default transport provider, made once through its public no-argument constructor by
 * ConnectorProvider's class initializer, which keeps nothing of it.
 */
public final class DefaultPlatformHook implements PlatformHook {
}
