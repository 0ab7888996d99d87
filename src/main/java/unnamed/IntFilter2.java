/*
 * Single-method predicate over int values, reporting whether a value is allowed.
 */
package unnamed;

public interface IntFilter2 {
    boolean isAllowed(int i);
}
