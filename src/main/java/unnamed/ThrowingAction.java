package unnamed;

/**
 * Work with no result that may fail with any exception; the runner puts the failure into the
 * waiting future.
 */
public interface ThrowingAction {
    void invoke() throws Exception;
}
