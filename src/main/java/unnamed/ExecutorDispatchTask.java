/*
 * Hands a block of work to a dispatcher's executor. The block and its continuation are wrapped in
 * an ExceptionReportingRunnable, and the mode byte chosen at construction decides the wrapper's
 * own mode.
 */
package unnamed;

public final class ExecutorDispatchTask implements Runnable {
    public final byte mode;
    public final ExecutorDispatcher dispatcher;
    public final Runnable block;
    public final ConscryptKeyFactory continuation;

    public ExecutorDispatchTask(ExecutorDispatcher executorDispatcher, Runnable block, ConscryptKeyFactory continuation, byte mode) {
        this.mode = mode;
        this.dispatcher = executorDispatcher;
        this.block = block;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        ConscryptKeyFactory continuation = this.continuation;
        Runnable block = this.block;
        ExecutorDispatcher dispatcher = this.dispatcher;
        // Mode 0 keeps wrapper mode 0 and mode 1 becomes 2. Any other value, such as 5, becomes 1.
        switch (mode) {
            case 0:
                dispatcher.executor.execute(new ExceptionReportingRunnable(block, continuation, (byte) 0));
                return;
            case 1:
                dispatcher.executor.execute(new ExceptionReportingRunnable(block, continuation, (byte) 2));
                return;
            default:
                dispatcher.executor.execute(new ExceptionReportingRunnable(block, continuation, (byte) 1));
                return;
        }
    }
}
