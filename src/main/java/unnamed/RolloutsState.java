/*
 * Wraps a set of rollout assignments. Equality and hashing come from the set's contents.
 */
package unnamed;

import java.util.HashSet;

public final class RolloutsState
{
    public final HashSet rolloutAssignments;
    
    public RolloutsState(final HashSet rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutsState) {
            final HashSet rolloutAssignments = this.rolloutAssignments;
            final HashSet rolloutAssignments2 = ((RolloutsState)o).rolloutAssignments;
            // Compares the two sets by content, so the order in which elements were added does not
            // matter.
            return rolloutAssignments.equals((Object)rolloutAssignments2);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // The hash is the set's hash XORed with 1000003. Equal sets give equal hashes, which
        // matches equals.
        return 1000003 ^ this.rolloutAssignments.hashCode();
    }
    
    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
