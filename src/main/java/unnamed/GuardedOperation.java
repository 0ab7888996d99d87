package unnamed;

/** Work run inside a guard (for example a database transaction); returns its result. */
public interface GuardedOperation {
    Object execute();
}
