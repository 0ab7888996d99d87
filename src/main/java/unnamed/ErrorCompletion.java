package unnamed;

public final class ErrorCompletion extends CompletionSuperclass implements ScopeMarker {

    /**
     * Wraps the throwable with a false flag and returns makeCompleting's answer.
     */
    public final boolean completeExceptionally(Throwable exception) {
        return makeCompleting(new ExceptionResult(exception, false));

    }

    /** Completes with value; false when the job had already completed. */
    public final boolean complete(Object value) {
        return makeCompleting(value);
    }

    public ErrorCompletion(boolean active) {
        super(active);
    }

}
