package unnamed;

/**
 * What a ProviderBase hands out from getProvider(); no member is called through this type.
 */
public class ProviderResult {
}
