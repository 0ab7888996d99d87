package unnamed;

/**
 * Identifies one generation of a work spec: the spec id plus the generation it was scheduled
 * under. Two snapshots are equal when both parts match.
 */
public final class WorkSpecSnapshot {
    public final String id;
    public final int generation;

    public WorkSpecSnapshot(String id, int generation) {
        id.getClass();
        this.id = id;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkSpecSnapshot)) {
            return false;
        }
        WorkSpecSnapshot that = (WorkSpecSnapshot) other;
        return this.id.equals(that.id) && this.generation == that.generation;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode() * 31 + this.generation;
    }

    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + this.id + ", generation=" + this.generation + ')';
    }
}
