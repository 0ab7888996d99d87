package unnamed;

/** The work progress' data access object: its writes run on executor. */
public final class WorkerHandle {
    public final DatabaseDriver executor;

    public WorkerHandle(DatabaseDriver executor) {
        this.executor = executor;
    }
}
