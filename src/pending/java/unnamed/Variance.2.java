package unnamed;

/**
 * Three variance kinds, with ordinals 0, 1 and 2 in declaration order.
 */
public enum Variance {
    INVARIANT,
    IN,
    OUT;
}
