package unnamed;

/**
 * Receives an operation's outcome, either as a result or as an error.
 */
public interface ResultCallback6 {
    void onResult(Object result);
    void onError(Object error);
}
