package unnamed;

/**
 * Why the local store listens to a target: for a user's listener, to recover from an existence
 * filter mismatch (with or without a bloom filter), or to resolve a limbo document.
 */
public enum TargetPurpose {
    LISTEN,
    EXISTENCE_FILTER_MISMATCH,
    EXISTENCE_FILTER_MISMATCH_BLOOM,
    LIMBO_RESOLUTION;
}
