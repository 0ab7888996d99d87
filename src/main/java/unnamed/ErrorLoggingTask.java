/*
 * Runs a Callable from logHook and discards its result. Any Exception thrown by call() is passed
 * to DispatchHelper.wrapInRuntime.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ErrorLoggingTask extends StatusResult
{
    public final Callable task;
    
    public ErrorLoggingTask(final Callable task) {
        super(false, null, null);
        this.task = task;
    }
    
    @Override
    public final void logHook() {
        try {
            this.task.call();
        }
        catch (Exception ex) {
            DispatchHelper.wrapInRuntime(ex);
        }
    }
}
