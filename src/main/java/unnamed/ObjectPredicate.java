/*
 * Single-method yes-or-no test applied to an arbitrary object.
 */
package unnamed;

public interface ObjectPredicate {
    boolean test(Object obj);
}
