package unnamed;

/**
 * An item a lazy layout's item factory builds for one index.
 */
public interface LazyItem {
}
