package unnamed;

/**
 * The variance of a type parameter or a type argument in decoded class metadata. The declaration
 * order (INVARIANT 0, IN 1, OUT 2) is the ordinal order.
 */
public enum Variance2 {
    INVARIANT,
    IN,
    OUT
}
