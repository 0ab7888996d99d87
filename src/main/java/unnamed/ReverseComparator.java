/*
 * Comparator that imposes the opposite order of a wrapped comparator by swapping its arguments.
 * Reversing it returns the wrapped instance, and equality, hash and toString all derive from that
 * instance.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseComparator extends ReversibleComparator implements Serializable {
    public final ReversibleComparator forward;

    public ReverseComparator(ReversibleComparator forward) {
        super(0);
        this.forward = forward;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.forward.compare(b, a);
    }

    @Override
    public final ReversibleComparator reversed() {
        return this.forward;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReverseComparator) {
            return this.forward.equals(((ReverseComparator) object).forward);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating the hash keeps it different from the forward comparator's hash unless that hash
        // is 0 or Integer.MIN_VALUE.
        return -this.forward.hashCode();
    }

    @Override
    public final String toString() {
        return this.forward.toString().concat(".reverse()");
    }
}
