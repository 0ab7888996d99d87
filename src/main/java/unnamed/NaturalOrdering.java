/*
 * Orders objects by their own compareTo, with NATURAL as a shared instance.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends ComparatorBase implements Serializable
{
    public static final NaturalOrdering NATURAL;
    
    static {
        NATURAL = new NaturalOrdering();
    }
    
    public NaturalOrdering() {
        super(0);
    }
    
    @Override
    public final int compare(final Object left, final Object right) {
        // A non-Comparable argument fails here with ClassCastException.
        final Comparable canComparator = (Comparable) left;
        final Comparable canComparator2 = (Comparable) right;
        // getClass() throws NullPointerException for a null on either side before compareTo runs,
        // so nulls are never ordered.
        canComparator.getClass();
        canComparator2.getClass();
        return canComparator.compareTo(canComparator2);
    }
    
    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
