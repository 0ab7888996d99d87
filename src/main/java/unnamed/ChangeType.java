/*
 * Enumerates the five change kinds, from no change through reset.
 */
package unnamed;

public enum ChangeType {
    NoChange,
    Added,
    Removed,
    Current,
    Reset;
}
