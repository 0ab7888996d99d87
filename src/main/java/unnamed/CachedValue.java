package unnamed;

/**
 * The value that CachedValueSupplier builds once and hands out on every get.
 */
public final class CachedValue {
}
