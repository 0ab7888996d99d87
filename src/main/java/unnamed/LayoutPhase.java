/*
 * Five phase constants, NONE through WIKI, with ordinals zero to four.
 */
package unnamed;

public enum LayoutPhase {
    NONE,
    MEASURE,
    DRAW,
    ADJUST,
    WIKI
}
