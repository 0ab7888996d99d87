/*
 * The axes along which scrolling may happen: vertical, horizontal or both.
 */
package unnamed;

public enum ScrollDirection {
    Vertical,
    Horizontal,
    Both
}
