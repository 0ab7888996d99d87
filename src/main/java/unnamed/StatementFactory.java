package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 over a single string, picked by kind. The work database's reads and writes run on
 * the connection that ExecutorHelper.performBlocking hands them (a Database): 2 the long value of
 * the preference keyed arg, 5 the work spec whose id is arg, 6 that spec's state, 10 one more run
 * attempt for it (returns the changed row count), any other kind the distinct tags of the work
 * spec arg. Kinds 1 and 3 fill a semantics receiver: 1 an image described by arg, 3 the
 * description arg alone.
 */
public final class StatementFactory implements Function1 {
    public final String arg;
    public final byte kind;

    public StatementFactory(String arg, byte kind) {
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 1: {
                ResultListener3 receiver = (ResultListener3) input;
                Columns.setContentDescription(receiver, this.arg);
                // Role 5: an image.
                Columns.setRole(receiver, 5);
                return Unit.INSTANCE;
            }
            case 3:
                Columns.setContentDescription((ResultListener3) input, this.arg);
                return Unit.INSTANCE;
            case 2: {
                Statement stmt = ((Database) input).prepare("SELECT long_value FROM Preference where `key`=?");
                try {
                    stmt.bindText(1, this.arg);
                    // No row, or a row whose value is null, gives null.
                    if (stmt.step() && !stmt.isNull(0)) {
                        return Long.valueOf(stmt.getLong(0));
                    }
                    return null;
                } finally {
                    stmt.close();
                }
            }
            case 5: {
                Statement stmt = ((Database) input).prepare("SELECT * FROM workspec WHERE id=?");
                try {
                    stmt.bindText(1, this.arg);
                    return stmt.step() ? readSpec(stmt) : null;
                } finally {
                    stmt.close();
                }
            }
            case 6: {
                Statement stmt = ((Database) input).prepare("SELECT state FROM workspec WHERE id=?");
                try {
                    stmt.bindText(1, this.arg);
                    if (stmt.step() && !stmt.isNull(0)) {
                        return EmptyObjectArray.toState((int) stmt.getLong(0));
                    }
                    return null;
                } finally {
                    stmt.close();
                }
            }
            case 10: {
                Database db = (Database) input;
                Statement stmt = db.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                try {
                    stmt.bindText(1, this.arg);
                    stmt.step();
                    return Integer.valueOf(JobFactory.getChangeCount(db));
                } finally {
                    stmt.close();
                }
            }
            default: {
                Statement stmt = ((Database) input).prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                try {
                    stmt.bindText(1, this.arg);
                    ArrayList<String> tags = new ArrayList<>();
                    while (stmt.step()) {
                        tags.add(stmt.getText(0));
                    }
                    return tags;
                } finally {
                    stmt.close();
                }
            }
        }
    }

    /** The work spec in the statement's current row, its columns looked up by name. */
    private static WorkSpec readSpec(Statement stmt) {
        int id = Flags.getColumnIndex(stmt, "id");
        int state = Flags.getColumnIndex(stmt, "state");
        int workerClassName = Flags.getColumnIndex(stmt, "worker_class_name");
        int inputMergerClassName = Flags.getColumnIndex(stmt, "input_merger_class_name");
        int inputData = Flags.getColumnIndex(stmt, "input");
        int output = Flags.getColumnIndex(stmt, "output");
        int initialDelay = Flags.getColumnIndex(stmt, "initial_delay");
        int intervalDuration = Flags.getColumnIndex(stmt, "interval_duration");
        int flexDuration = Flags.getColumnIndex(stmt, "flex_duration");
        int runAttemptCount = Flags.getColumnIndex(stmt, "run_attempt_count");
        int backoffPolicy = Flags.getColumnIndex(stmt, "backoff_policy");
        int backoffDelayDuration = Flags.getColumnIndex(stmt, "backoff_delay_duration");
        int lastEnqueueTime = Flags.getColumnIndex(stmt, "last_enqueue_time");
        int minimumRetentionDuration = Flags.getColumnIndex(stmt, "minimum_retention_duration");
        int scheduleRequestedAt = Flags.getColumnIndex(stmt, "schedule_requested_at");
        int runInForeground = Flags.getColumnIndex(stmt, "run_in_foreground");
        int outOfQuotaPolicy = Flags.getColumnIndex(stmt, "out_of_quota_policy");
        int periodCount = Flags.getColumnIndex(stmt, "period_count");
        int generation = Flags.getColumnIndex(stmt, "generation");
        int nextScheduleTimeOverride = Flags.getColumnIndex(stmt, "next_schedule_time_override");
        int overrideGeneration = Flags.getColumnIndex(stmt, "next_schedule_time_override_generation");
        int stopReason = Flags.getColumnIndex(stmt, "stop_reason");
        int traceTag = Flags.getColumnIndex(stmt, "trace_tag");
        int backoffOnInterruptions = Flags.getColumnIndex(stmt, "backoff_on_system_interruptions");
        int networkType = Flags.getColumnIndex(stmt, "required_network_type");
        int networkRequest = Flags.getColumnIndex(stmt, "required_network_request");
        int charging = Flags.getColumnIndex(stmt, "requires_charging");
        int deviceIdle = Flags.getColumnIndex(stmt, "requires_device_idle");
        int batteryNotLow = Flags.getColumnIndex(stmt, "requires_battery_not_low");
        int storageNotLow = Flags.getColumnIndex(stmt, "requires_storage_not_low");
        int contentUpdateDelay = Flags.getColumnIndex(stmt, "trigger_content_update_delay");
        int maxContentDelay = Flags.getColumnIndex(stmt, "trigger_max_content_delay");
        int contentUriTriggers = Flags.getColumnIndex(stmt, "content_uri_triggers");
        // The row's values in the order of the work spec's constructor, as OperationFunction reads
        // the workspec rows.
        return new WorkSpec(
                stmt.getText(id),
                EmptyObjectArray.toState((int) stmt.getLong(state)),
                stmt.getText(workerClassName),
                stmt.getText(inputMergerClassName),
                BoundsSupplier.fromBlob(stmt.getBlob(inputData)),
                BoundsSupplier.fromBlob(stmt.getBlob(output)),
                stmt.getLong(initialDelay),
                stmt.getLong(intervalDuration),
                stmt.getLong(flexDuration),
                new androidx.work.Constraints(
                        EmptyObjectArray.toNetworkRequest(stmt.getBlob(networkRequest)),
                        EmptyObjectArray.toNetworkType((int) stmt.getLong(networkType)),
                        stmt.getLong(charging) != 0L,
                        stmt.getLong(deviceIdle) != 0L,
                        stmt.getLong(batteryNotLow) != 0L,
                        stmt.getLong(storageNotLow) != 0L,
                        stmt.getLong(contentUpdateDelay),
                        stmt.getLong(maxContentDelay),
                        EmptyObjectArray.toContentUriTriggers(stmt.getBlob(contentUriTriggers))),
                (int) stmt.getLong(runAttemptCount),
                EmptyObjectArray.toBackoffPolicy((int) stmt.getLong(backoffPolicy)),
                stmt.getLong(backoffDelayDuration),
                stmt.getLong(lastEnqueueTime),
                stmt.getLong(minimumRetentionDuration),
                stmt.getLong(scheduleRequestedAt),
                stmt.getLong(runInForeground) != 0L,
                EmptyObjectArray.toOutOfQuotaPolicy((int) stmt.getLong(outOfQuotaPolicy)),
                (int) stmt.getLong(periodCount),
                (int) stmt.getLong(generation),
                stmt.getLong(nextScheduleTimeOverride),
                (int) stmt.getLong(overrideGeneration),
                (int) stmt.getLong(stopReason),
                stmt.isNull(traceTag) ? null : stmt.getText(traceTag),
                stmt.isNull(backoffOnInterruptions) ? null : Boolean.valueOf(stmt.getLong(backoffOnInterruptions) != 0L));
    }
}
