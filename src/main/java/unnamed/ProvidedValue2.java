package unnamed;

/**
 * The value that ProviderHolder3 builds once and hands out on every get.
 */
public final class ProvidedValue2 {
}
