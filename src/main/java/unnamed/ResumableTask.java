package unnamed;

/**
 * A task that resumes a continuation with the state it holds: takeState hands over that state,
 * which is either a failure (CompletedExceptionally-like, read through getExceptionalResult) or a
 * plain value (read through getSuccessfulResult).
 */
public abstract class ResumableTask {
    /** Hands over the state to resume with; a task is resumed once, so the state may be cleared. */
    public abstract Object takeState();

    /** The exception the state carries, or null when the state is a value. */
    public Throwable getExceptionalResult(Object state) {
        return state instanceof Failure3 ? ((Failure3) state).throwable : null;
    }

    /** The value the state stands for; a plain state is the value itself. */
    public Object getSuccessfulResult(Object state) {
        return state;
    }
}
