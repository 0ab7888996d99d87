package unnamed;

/**
 * Why the session subscribers are told about a session: a general session change, or a fallback
 * notice when the shared session could not be read.
 */
public enum ContinuationState2 {
    GENERAL,
    FALLBACK
}
