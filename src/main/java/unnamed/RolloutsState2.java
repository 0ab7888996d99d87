/*
 * Value object for a list of rollout assignments; its equality, hash and text all come from the
 * list.
 */
package unnamed;

import java.util.List;

public final class RolloutsState2 extends RolloutsStateBase {

    public final List rolloutAssignments;

    public RolloutsState2(List list) {
        this.rolloutAssignments = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutsStateBase) {
            return this.rolloutAssignments.equals(((RolloutsState2) ((RolloutsStateBase) obj)).rolloutAssignments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The list hash XOR 1000003; an empty list hashes to 1, which gives 1000002.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
