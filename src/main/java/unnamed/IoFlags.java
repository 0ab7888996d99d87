package unnamed;

/**
 * The holder of the I/O flags that IoSingletonProvider shares (like CacheKeys behind
 * SharedStateSupplier2). PRIMARY_FLAG/SECONDARY_FLAG, which TaskDispatcher2 reads, are not here
 * yet: the flag names they are registered under are unknown.
 */
public final class IoFlags {
}
