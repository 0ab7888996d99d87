/*
 * An uncaught-exception handler that passes every throwable, from any thread, to the owning
 * QueueExecutor's errorHandler and ignores the thread argument.
 */
package unnamed;

public final class ExceptionForwarder implements Thread.UncaughtExceptionHandler {
    public final QueueExecutor owner;

    public ExceptionForwarder(QueueExecutor owner) {
        this.owner = owner;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        this.owner.errorHandler.handleError(e);
    }
}
