package unnamed;

/**
 * The states a lazy value or a memoized entry of a storage manager passes through before it holds
 * its value.
 */
public enum LazyStates {
    NOT_COMPUTED,
    COMPUTING,
    RECURSION_WAS_DETECTED
}
