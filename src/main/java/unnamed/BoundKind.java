/*
 * Three constants naming the kinds of a bound; they carry no data.
 */
package unnamed;

public enum BoundKind {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION,
}
