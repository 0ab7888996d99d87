package unnamed;

/**
 * Completer of a ScheduledFutureTask: each scheduled run reports its result or its failure here,
 * and that completes the task's future.
 */
public final class ConscryptKeyFactory {
    public final ScheduledFutureTask future;

    public ConscryptKeyFactory(ScheduledFutureTask future) {
        this.future = future;
    }

    public final void onSuccess(Object value) {
        future.set(value);
    }

    public final void setResult(Object value) {
        onSuccess(value);
    }

    public final void onFailure(Exception e) {
        future.setException(e);
    }

    public final void setException(Exception e) {
        onFailure(e);
    }
}
