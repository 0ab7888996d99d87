package unnamed;

/**
 * Result of an operation: it either succeeded or ended in error.
 */
public enum Outcome {
    SUCCESS,
    ERROR
}
