/*
 * Selector that claims a semaphore state at most once until reset. matches stamps the state's
 * current time as its deadline and lowers the earliest deadline; select clears it and removes the
 * continuations tied to that deadline.
 */
package unnamed;

public final class TimeoutTask extends ElementSelector {
    public long deadline;

    public Continuation2 pendingWork;

    @Override
    public final boolean matches(Semaphore2 semaphore) {
        SemaphoreState state = (SemaphoreState) semaphore;
        // A non-negative deadline means already claimed; select restores -1.
        if (this.deadline >= 0) {
            return false;
        }
        long ticks = state.now;
        if (ticks < state.earliestDeadline) {
            state.earliestDeadline = ticks;
        }
        this.deadline = ticks;
        return true;
    }

    @Override
    public final Continuation3[] select(Semaphore2 semaphore) {
        SemaphoreState state = (SemaphoreState) semaphore;
        long oldDeadline = this.deadline;
        this.deadline = -1L;
        this.pendingWork = null;
        return state.removeContinuations(oldDeadline);
    }
}
