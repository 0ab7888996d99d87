package unnamed;

/**
 * Where a selection handle is drawn relative to its position: to the left, centred, or to the
 * right.
 */
public enum SelectionAnchor {
    Left,
    Middle,
    Right
}
