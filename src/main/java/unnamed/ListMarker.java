package unnamed;

/**
 * The primitive-list mark under the name AbstractBooleanList gives it (see LazyList).
 */
public interface ListMarker extends LazyList {
}
