package unnamed;

/**
 * The order ErrorOrderComparable sorts by; its one level is ERROR, so all its instances compare
 * equal.
 */
public enum ErrorOrder {
    ERROR
}
