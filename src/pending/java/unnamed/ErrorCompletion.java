package unnamed;

public final class ErrorCompletion extends AnimationJob implements ScopeMarker {

    /**
     * Wraps the throwable with a false flag and returns tryComplete's answer.
     */
    public final boolean completeExceptionally(Throwable exception) {
        return tryComplete(new ExceptionResult(exception, false));

    }

    public ErrorCompletion(boolean active) {
        super(active);
    }

}
