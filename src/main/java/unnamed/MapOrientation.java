/*
 * Two orientation choices, NORTH_UP and HEADING_UP, with no extra data or behavior.
 */
package unnamed;

public enum MapOrientation {
    NORTH_UP,
    HEADING_UP;

    MapOrientation() {
    }
}
