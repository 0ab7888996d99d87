package unnamed;

/**
 * Something whose state can be put back to its start; SharedHelpers is one (no member is used
 * through this type).
 */
public interface Resettable {
}
