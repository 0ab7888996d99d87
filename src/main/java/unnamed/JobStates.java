package unnamed;

/**
 * The states of a job (AnimationJob) that hold no handler: COMPLETING is the active one a job
 * returns to when its single handler takes itself out, NEW the one of a job not started yet.
 */
public final class JobStates implements Activatable2 {
    public static final JobStates COMPLETING = new JobStates(true);
    public static final JobStates NEW = new JobStates(false);

    public final boolean active;

    public JobStates(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final EmptyState create() {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty{" + (this.active ? "Active" : "New") + '}';
    }
}
