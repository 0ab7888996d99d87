/*
 * Abstract raw Comparator base whose two constructors do nothing, so subclasses supply compare.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparatorBase implements Comparator {
    public ComparatorBase() {
    }

    public ComparatorBase(int i) {
    }
}
