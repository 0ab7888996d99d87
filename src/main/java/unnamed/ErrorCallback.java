package unnamed;

/**
 * A state a cancellable continuation can hold while it has not completed: a cancel handler (ErrorHandler3) kept
 * until the continuation resumes or is cancelled. Marker type; the completed states (CompletedContinuation) are
 * not ErrorCallbacks.
 */
public interface ErrorCallback {
}
