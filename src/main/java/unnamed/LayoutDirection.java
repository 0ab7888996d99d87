package unnamed;

/**
 * Direction in which content is laid out: left to right or right to left.
 */
public enum LayoutDirection {
    Ltr,
    Rtl;
}
