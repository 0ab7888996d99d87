package unnamed;

/**
 * The token of one run of a piece of work, made for the work's id and handed back when the run
 * is stopped.
 */
public final class RequestRecord {
    public final RequestKey id;

    public RequestRecord(RequestKey id) {
        this.id = id;
    }
}
