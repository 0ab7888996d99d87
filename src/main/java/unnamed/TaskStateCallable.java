/*
 * Callable whose tag picks one of two checks on a WorkerContext. Tag 0 returns true when the work
 * spec is not enqueued. It also returns true when the spec is periodic or an enqueued retry whose
 * next run time is still ahead. Any other tag reads the stored state for workSpecId. Only when
 * that state is ENQUEUED does it mark it RUNNING, run a StatementFactory statement through
 * ExecutorHelper.performBlocking, call deleteInt, and return true.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TaskStateCallable implements Callable {
    public final WorkerContext wi;
    public final byte tag;
    public TaskStateCallable(WorkerContext workerInfo, byte tag) {
        super();
        this.tag = tag;
        this.wi = workerInfo;
    }

    @Override
    public final Object call() {
        Object ret;
        switch (this.tag) {
            case 0:
                WorkInfoState state = WorkInfoState.ENQUEUED;
                WorkSpec workSpec = this.wi.workSpec;
                if (workSpec.state != state) {
                    int rescheduleNeededJobId = WorkerWrapper.NONE_FLAG;
                    ValuePolicies.getInstance();

                    ret = true;
                } else if (
                    (
                        workSpec.isPeriodic()
                        || (
                            workSpec.state == state
                            && workSpec.runAttemptCount > 0
                        )
                    )
                    && System.currentTimeMillis() < workSpec.calculateNextRunTime()
                ) {
                    ValuePolicies valuePolicies = ValuePolicies.getInstance();
                    int rescheduleNeededJobId = WorkerWrapper.NONE_FLAG;

                    ret = true;
                } else {
                    // An enqueued, non-periodic spec on its first attempt gives false. So does a
                    // periodic or retried spec whose next run time has passed.
                    ret = false;
                }

                break;
            default:
                DatabaseHelper database = this.wi.database;
                String id = this.wi.workSpecId;
                WorkInfoState dbState = database.selectByKey(id);
                boolean synchronously = false;
                // A null or non-enqueued stored state leaves the database untouched and gives
                // false.
                if (dbState == WorkInfoState.ENQUEUED) {
                    database.updateWith(WorkInfoState.RUNNING, id);
                    ((Number) ExecutorHelper.performBlocking(
                        database.database,
                        false,
                        true,
                        new StatementFactory(id, (byte) 10))
                    ).intValue();
                    database.deleteInt(-256, id);

                    synchronously = true;
                }

                ret = Boolean.valueOf(synchronously);
        }

        return ret;
    }
}
