package unnamed;

/** A modifier keyword that a declaration renderer may be told to print. */
public enum ModifierKind {
    INNER,
    DATA,
    INLINE,
    VALUE,
    FUN
}
