/*
 * DECLARED matches collections whose count is not 2, and INHERITED matches those whose count is
 * exactly 2.
 */
package unnamed;

public enum DeclarationKind {
    DECLARED, INHERITED;

    public final boolean matches(ChainableCollection yl) {
        return (yl.count() != 2) == (this == DECLARED);
    }
}
