package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Reschedules work when one finishes: on the serial executor every scheduler drops the finished
 * spec, then the eligible work is handed to the schedulers again.
 */
public final class SchedulingListener implements WorkExecutionListener {
    public final SerialExecutor3 executor;
    public final List schedulers;
    public final Executors2 configuration;
    public final WorkDatabase workDatabase;

    public SchedulingListener(SerialExecutor3 executor, List schedulers, Executors2 configuration, WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onExecuted(WorkSpecSnapshot id, boolean needsReschedule) {
        this.executor.execute(() -> {
            Iterator iterator = this.schedulers.iterator();
            while (iterator.hasNext()) {
                ((WorkScheduler) iterator.next()).cancel(id.id);
            }
            Schedulers.schedule(this.configuration, this.workDatabase, this.schedulers);
        });
    }
}
