/*
 * Represents the :last-of-type selector, passing its position arguments unchanged to SelectorBase.
 */
package unnamed;

public final class LastOfTypePseudoClass extends SelectorBase {
    @Override
    public final String toString() {
        return ":last-of-type";
    }

    public LastOfTypePseudoClass(int index, int row, byte b) {
        super(index, row, b);
    }
}
