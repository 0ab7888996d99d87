/*
 * Wraps a Comparator as a serializable ReversibleComparator and passes compare, equals, hashCode
 * and toString to the wrapped comparator, so two wrappers are equal exactly when their comparators
 * are.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorWrapper extends ReversibleComparator implements Serializable {
    public final Comparator comparator;

    public ComparatorWrapper(Comparator comparator) {
        super(0);
        // getClass throws NullPointerException for a null comparator, so a null is rejected at
        // construction rather than at the first compare.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComparatorWrapper) {
            return this.comparator.equals(((ComparatorWrapper) obj).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj, obj2);
    }
}
