/*
 * A test on a pair of method descriptors that says whether they match.
 */
package unnamed;

public interface PairPredicate {

    boolean matches(MethodDescriptor first, MethodDescriptor second);
}
