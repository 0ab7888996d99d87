package unnamed;

/** The fluent API of one log statement: attach a cause, fix the log site, then log. */
public interface Marker4 {
    /** Attaches cause to the statement; a null cause is ignored. */
    Marker4 withCause(Throwable cause);

    /** Fixes the statement's log site from the caller. */
    Marker4 prepare();

    /** Logs the message built from template and args. */
    void log(String messageTemplate, Object[] args);
}
