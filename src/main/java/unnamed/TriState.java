/*
 * Three-state enum: Yes, No, or NotInitialized, distinct from both.
 */
package unnamed;

public enum TriState {
    Yes,
    No,
    NotInitialized
}
