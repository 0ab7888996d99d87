package unnamed;

/**
 * The projection of a type argument as the metadata stores it; the ordinal is the stored code:
 * IN 0, OUT 1, INV 2, STAR 3 (a star projection carries no type).
 */
public enum ProjectionKind {
    IN,
    OUT,
    INV,
    STAR
}
