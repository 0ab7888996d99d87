package unnamed;

/** Exclusions a kind filter may carry (ClassConstants.excludes). */
public enum ExcludedNames {
    /** Leaves out the packages directly under the root. */
    SUBPACKAGES
}
