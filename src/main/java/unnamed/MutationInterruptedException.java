package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancels a running mutation that a new mutation of equal or higher priority took over. It is a
 * plain signal, so no stack trace is filled in.
 */
public final class MutationInterruptedException extends CancellationException {
    public MutationInterruptedException() {
        super("Mutation interrupted");
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
