/*
 * Enumerates three positions: at the beginning, in the middle, or after a dot.
 */
package unnamed;

public enum DotPosition {
    BEGINNING,
    MIDDLE,
    AFTER_DOT;

    private DotPosition() {
    }
}
