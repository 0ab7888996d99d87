package unnamed;

/**
 * Marks a holder of a native realm value.
 */
public interface RealmValueSource {
}
