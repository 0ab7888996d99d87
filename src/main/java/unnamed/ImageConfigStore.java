package unnamed;

/**
 * The store's image addresses (CatalogImageConfig) as state. It holds null until the first
 * remote config is applied; each applied config replaces the value.
 */
public final class ImageConfigStore {
    public final MutableState flow = ResultState.of(null);
}
