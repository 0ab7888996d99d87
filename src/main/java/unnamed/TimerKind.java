package unnamed;

/** Names the delayed tasks of a task queue, so a queue can tell which timer a task belongs to. */
public enum TimerKind {
    /** The check that a freshly opened stream stays healthy. */
    HEALTH_CHECK_TIMEOUT,
    /** The periodic garbage collection of the local store. */
    GARBAGE_COLLECTION,
    /** The periodic backfill of local indexes. */
    INDEX_BACKFILL
}
