package unnamed;

public final class ErrorLoggingTask extends StatusResult
{
    public final Invocation task;
    
    public ErrorLoggingTask(final Invocation task) {
        super(false, null, null);
        this.task = task;
    }
    
    @Override
    public final void logHook() {
        try {
            this.task.call();
        }
        catch (Exception ex) {
            ErrorHandler.wrapInRuntime(ex);
        }
    }
}
