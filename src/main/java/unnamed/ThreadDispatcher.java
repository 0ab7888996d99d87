/*
 * Executor whose mode picks where each task runs: mode 0 uses the app singleton registry's
 * executor, and any other mode runs the task immediately on the caller.
 */
package unnamed;

public final class ThreadDispatcher implements java.util.concurrent.Executor {
    public final byte mode;

    public ThreadDispatcher(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                AppSingleton.getInstance().registry.executor.execute(runnable);
                break;
            default:
                runnable.run();
        }
    }
}
