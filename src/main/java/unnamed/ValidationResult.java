/*
 * Validation outcomes: valid, unreadable, empty, or size mismatch.
 */
package unnamed;

public enum ValidationResult {
    Valid,
    Unreadable,
    Empty,
    SizeMismatch
}
