/*
 * Wraps a Runnable as a task whose submission time and blocking flag are held by AbstractTask; run
 * delegates to the wrapped Runnable.
 */
package unnamed;

public final class ChannelTask2 extends AbstractTask {
    public final Runnable task;

    public ChannelTask2(Runnable task, long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        // Renders the wrapped task's simple class name and identity text, the submission time, and
        // "Blocking" or "Non-blocking", inside "Task[" and "]".
        StringBuilder sb = new StringBuilder("Task[");
        sb.append(this.task.getClass().getSimpleName()).append('@').append(MapUtils2.identityHex(this.task));
        sb.append(", ");
        sb.append(this.submissionTime).append(", ");
        return StringBuilderUtils.appendAndBuild(sb, this.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
