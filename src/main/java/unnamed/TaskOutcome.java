package unnamed;

/**
 * The state of a task as BooleanConsumer reads it: status 1 carries the result, status 2 the
 * error, and any other status neither.
 */
public final class TaskOutcome {
    public final int status;
    public final Object result;
    public final Throwable error;

    public TaskOutcome(int status, Object result, Throwable error) {
        this.status = status;
        this.result = result;
        this.error = error;
    }

    public final int getStatus() {
        return this.status;
    }

    public final Object getResult() {
        return this.result;
    }

    public final Throwable getError() {
        return this.error;
    }
}
