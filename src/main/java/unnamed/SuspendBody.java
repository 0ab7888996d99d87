package unnamed;

/**
 * A suspending body: execute runs it with completion as its continuation and returns its result,
 * or COROUTINE_SUSPENDED while it waits.
 */
public interface SuspendBody {
    Object execute(InterceptedContinuation2 completion);
}
