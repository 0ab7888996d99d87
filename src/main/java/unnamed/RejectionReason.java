package unnamed;

/**
 * Why the location filter dropped a fix.
 */
public enum RejectionReason {
    /** The fix has no usable coordinates or time. */
    INVALID,
    /** The reported accuracy is too coarse. */
    LOW_ACCURACY,
    /** The fix is too old. */
    STALE,
    /** The fix is farther from the previous one than the elapsed time allows. */
    IMPLAUSIBLE_JUMP,
    /** The fix repeats or predates the previous one. */
    DUPLICATE_OR_OUT_OF_ORDER
}
