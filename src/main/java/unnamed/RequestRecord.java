package unnamed;

/**
 * The token of one run of a piece of work, made for the work's id and handed back when the run
 * is stopped.
 */
public final class RequestRecord {
    public final WorkSpecSnapshot id;

    public RequestRecord(WorkSpecSnapshot id) {
        this.id = id;
    }
}
