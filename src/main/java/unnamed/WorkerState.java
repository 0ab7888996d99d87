package unnamed;

/**
 * Six constants from ShutDown through PendingWork; their declaration order fixes their ordinals.
 */
public enum WorkerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
