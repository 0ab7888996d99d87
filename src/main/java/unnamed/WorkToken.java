package unnamed;

/**
 * The token of one start of a work generation (WorkManager's StartStopToken): handed out when the
 * work is started and used to stop that start again. Tokens compare by identity, so two starts of
 * the same generation stay apart in the maps keyed by them.
 */
public final class WorkToken {
    public final WorkSpecSnapshot request;

    public WorkToken(WorkSpecSnapshot request) {
        this.request = request;
    }
}
