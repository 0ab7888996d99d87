package unnamed;

/**
 * A job completed from outside rather than by a coroutine body (kotlinx.coroutines' JobImpl): it is
 * active from the start and sits under the given parent job (null for none).
 */
public class ExceptionHandlerBase extends CompletionSuperclass {

    public ExceptionHandlerBase(Deferred4 parent) {
        super(true);
        attachParent(parent);
    }

    /**
     * A child's failure reaching this job: true when this job takes it (and is cancelled with it),
     * false when the failure stays the child's own.
     */
    public boolean isRecoverable(Throwable throwable) {
        return super.isCancellationException(throwable);
    }

    @Override
    public final boolean isCancellationException(Throwable cause) {
        return isRecoverable(cause);
    }
}
