package unnamed;

/**
 * The companion of the lazy-list state (Finalizer.SCHEMA): the one shared instance its users
 * load before they scroll.
 */
public final class AbstractTypedColumnSchema {
}
