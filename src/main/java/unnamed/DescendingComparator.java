/*
 * Orders Comparable values from largest to smallest by swapping the arguments to compareTo. Its
 * reversed form is the shared natural-order comparator, and arguments that are not Comparable fail
 * the cast.
 */
package unnamed;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    public static final DescendingComparator instance = new DescendingComparator();

    @Override
    public final int compare(Object first, Object second) {
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        return b.compareTo(a);
    }

    @Override
    public final Comparator reversed() {
        // This returns the shared natural-order instance rather than a wrapper.
        return NaturalOrderComparator.NATURAL_ORDER;
    }
}
