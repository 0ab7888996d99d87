/*
 * Turns any uncaught exception into a status runtime exception with a fixed description and throws
 * it again from the handler.
 */
package unnamed;

public final class UncaughtExceptionRethrower implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        throw Status2.fromThrowable(e).withDescription("Uncaught exception in the SynchronizationContext. Re-thrown.").asRuntimeException();
    }
}
