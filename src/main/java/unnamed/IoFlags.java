package unnamed;

/**
 * The holder of the I/O flags that IoSingletonProvider shares (like CacheKeys behind
 * SharedStateSupplier2).
 */
public final class IoFlags {
}
