package unnamed;

/**
 * Decides whether two type constructors count as the same when types are compared, beyond plain
 * equality.
 */
public interface ElementEquivalence {
    boolean areEquivalent(Object first, Object second);
}
