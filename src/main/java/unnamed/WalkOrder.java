package unnamed;

/** The order of a directory walk: a directory before its contents (TOP_DOWN) or after them (BOTTOM_UP). */
public enum WalkOrder {
    TOP_DOWN,
    BOTTOM_UP
}
