package unnamed;

/**
 * The last state of a data store's cache once the store is closed: cause tells why (the failure
 * that ended its write actor). No later read or write replaces it.
 */
public final class CloseCause {
    public final Throwable cause;

    public CloseCause(Throwable cause) {
        this.cause = cause;
    }
}
