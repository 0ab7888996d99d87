package unnamed;

/** The outcome of trimming a saved track to a chosen range of its points. */
public enum TrimResult {
    /** The track was cut to the range and saved. */
    SUCCESS,
    /** The track is still being recorded, so it cannot be trimmed. */
    ACTIVE,
    /** The track changed after the range was picked. */
    CHANGED,
    /** The track or its points are no longer available. */
    UNAVAILABLE,
    /** Saving the trimmed track failed. */
    FAILED
}
