package unnamed;

import java.util.concurrent.Callable;

/**
 * call does not run the task itself. It submits a TimedTask for owner, time and name to the
 * owner's disk-write worker and returns what submit returns.
 */
public final class NamedTimedCallable implements Callable {
    public final CrashReportController owner;
    public final long time;
    public final String name;

    public NamedTimedCallable(CrashReportController owner, long time, String name) {
        this.owner = owner;
        this.time = time;
        this.name = name;
    }

    @Override
    public final Object call() {
        return ((SerialExecutor) this.owner.taskRunner.diskWriter).submit(new TimedTask(this.owner, this.time, this.name));
    }
}
