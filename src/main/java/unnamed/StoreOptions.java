package unnamed;

/**
 * The options a DelegatingStore is built with; it keeps them without reading them.
 */
public final class StoreOptions {
}
