/*
 * A selector node for the :first-of-type pseudo-class. It adds only its text form to the base's
 * start, end and priority.
 */
package unnamed;

public final class FirstOfTypeSelector extends SelectorBase {
    @Override
    public final String toString() {
        return ":first-of-type";
    }

    public FirstOfTypeSelector(int start, int end, byte priority) {
        super(start, end, priority);
    }
}
