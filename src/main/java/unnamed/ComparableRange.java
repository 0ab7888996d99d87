/*
 * Pair of bounds, each exposed as a Comparable lower or upper value.
 */
package unnamed;

public interface ComparableRange {
    Comparable getLower();

    Comparable getUpper();
}
