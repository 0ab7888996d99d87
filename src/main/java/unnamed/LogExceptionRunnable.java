/*
 * Runs a delegate and, if the delegate throws, logs the throwable at SEVERE before handing it on.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogExceptionRunnable implements Runnable {
    public final Runnable delegate;

    public static final Logger LOGGER =
            Logger.getLogger(LogExceptionRunnable.class.getName());

    public LogExceptionRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        try {
            delegate.run();
        } catch (Throwable t) {
            LOGGER.log(Level.SEVERE, "Exception while executing runnable " + delegate, t);
            // Logging comes first, so the record is written whatever checkThrowable and propagate
            // then do with the throwable.
            ChannelLocal.checkThrowable(t);
            Failures.propagate(t);
        }
    }

    @Override
    public final String toString() {
        return "LogExceptionRunnable(" + delegate + ")";
    }
}
