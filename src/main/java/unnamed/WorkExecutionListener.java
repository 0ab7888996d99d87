package unnamed;

/** Told by WorkRunnerRegistry when a work generation has finished running. */
public interface WorkExecutionListener {
    void onExecuted(WorkSpecSnapshot id, boolean needsReschedule);
}
