/*
 * Abstract test on a pair of ints, from and to; subclasses decide which pairs accepts lets
 * through.
 */
package unnamed;

public abstract class IntPairPredicate {
    public abstract boolean accepts(int from, int to);
}
