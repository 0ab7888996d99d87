package unnamed;

/**
 * Status of one location check: still running, passed, or needing the user's attention.
 */
public enum LoadState {
    LOADING,
    SUCCESS,
    WARNING;
}
