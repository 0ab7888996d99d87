package unnamed;

/**
 * A mutable slot for the first error met while running several actions; later errors are attached
 * to it by the reader.
 */
public class ErrorHolder {
    // Sentinel put in AbstractFuture3.listeners once the future is done and its listeners are taken.
    public static final ErrorHolder TOMBSTONE = new ErrorHolder();

    public Object error;
}
