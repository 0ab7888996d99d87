package unnamed;

public final class ErrorCompletion extends CompletionSuperclass implements ScopeMarker {

    /**
     * Wraps the throwable with a false flag and returns makeCompleting's answer.
     */
    public final boolean completeExceptionally(Throwable exception) {
        return makeCompleting(new ExceptionResult(exception, false));

    }

    public ErrorCompletion(boolean active) {
        super(active);
    }

}
