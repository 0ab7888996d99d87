package unnamed;

/**
 * Extends vn8 and TaggedType, adding only the projection accessor.
 */
public interface Portable extends vn8, TaggedType {
    vo8 projection();
}
