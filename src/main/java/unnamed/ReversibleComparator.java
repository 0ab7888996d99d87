/*
 * A comparator base whose reverse returns a ReverseComparator wrapping this one.
 */
package unnamed;

import java.util.Comparator;

public abstract class ReversibleComparator implements Comparator {
    public ReversibleComparator() {}

    public ReversibleComparator reverse() {
        return new ReverseComparator(this);
    }

    /**
     * The int argument is ignored.
     */
    public ReversibleComparator(int i) {}
}
