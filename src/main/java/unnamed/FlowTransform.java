package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * WorkSpec queries run on a database connection (Schedulers hands them to
 * ExecutorHelper.performBlocking), picked by kind: 0 reads the enqueued, not yet scheduled specs
 * that have content uri triggers; any other kind reads every enqueued spec, at most 200 (the
 * greedy schedulers' limit). Both are ordered by last_enqueue_time and mapped as
 * OperationFunction maps workspec rows.
 */
public final class FlowTransform implements Function1 {
    public final byte kind;

    public FlowTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        Database database = (Database) input;
        Statement stmt;
        if (kind == 0) {
            stmt = database.query("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time");
        } else {
            stmt = database.query("SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?");
        }
        try {
            if (kind != 0) {
                stmt.bindLong(1, 200L);
            }
            return readSpecs(stmt);
        } finally {
            stmt.close();
        }
    }

    private static List readSpecs(Statement stmt) {
        int[] columns = new int[] {
            Flags.getColumnIndex(stmt, "id"),
            Flags.getColumnIndex(stmt, "state"),
            Flags.getColumnIndex(stmt, "worker_class_name"),
            Flags.getColumnIndex(stmt, "input_merger_class_name"),
            Flags.getColumnIndex(stmt, "input"),
            Flags.getColumnIndex(stmt, "output"),
            Flags.getColumnIndex(stmt, "initial_delay"),
            Flags.getColumnIndex(stmt, "interval_duration"),
            Flags.getColumnIndex(stmt, "flex_duration"),
            Flags.getColumnIndex(stmt, "run_attempt_count"),
            Flags.getColumnIndex(stmt, "backoff_policy"),
            Flags.getColumnIndex(stmt, "backoff_delay_duration"),
            Flags.getColumnIndex(stmt, "last_enqueue_time"),
            Flags.getColumnIndex(stmt, "minimum_retention_duration"),
            Flags.getColumnIndex(stmt, "schedule_requested_at"),
            Flags.getColumnIndex(stmt, "run_in_foreground"),
            Flags.getColumnIndex(stmt, "out_of_quota_policy"),
            Flags.getColumnIndex(stmt, "period_count"),
            Flags.getColumnIndex(stmt, "generation"),
            Flags.getColumnIndex(stmt, "next_schedule_time_override"),
            Flags.getColumnIndex(stmt, "next_schedule_time_override_generation"),
            Flags.getColumnIndex(stmt, "stop_reason"),
            Flags.getColumnIndex(stmt, "trace_tag"),
            Flags.getColumnIndex(stmt, "backoff_on_system_interruptions"),
            Flags.getColumnIndex(stmt, "required_network_type"),
            Flags.getColumnIndex(stmt, "required_network_request"),
            Flags.getColumnIndex(stmt, "requires_charging"),
            Flags.getColumnIndex(stmt, "requires_device_idle"),
            Flags.getColumnIndex(stmt, "requires_battery_not_low"),
            Flags.getColumnIndex(stmt, "requires_storage_not_low"),
            Flags.getColumnIndex(stmt, "trigger_content_update_delay"),
            Flags.getColumnIndex(stmt, "trigger_max_content_delay"),
            Flags.getColumnIndex(stmt, "content_uri_triggers")
        };
        ArrayList<WorkSpec> specs = new ArrayList<>();
        while (stmt.step()) {
            specs.add(new WorkSpec(
                    stmt.getString(columns[0]),
                    EmptyObjectArray.toState((int) stmt.getLong(columns[1])),
                    stmt.getString(columns[2]),
                    stmt.getString(columns[3]),
                    BoundsSupplier.fromBlob(stmt.getBlob(columns[4])),
                    BoundsSupplier.fromBlob(stmt.getBlob(columns[5])),
                    stmt.getLong(columns[6]),
                    stmt.getLong(columns[7]),
                    stmt.getLong(columns[8]),
                    new androidx.work.Constraints(
                            EmptyObjectArray.toNetworkRequest(stmt.getBlob(columns[25])),
                            EmptyObjectArray.toNetworkType((int) stmt.getLong(columns[24])),
                            ((int) stmt.getLong(columns[26])) != 0,
                            ((int) stmt.getLong(columns[27])) != 0,
                            ((int) stmt.getLong(columns[28])) != 0,
                            ((int) stmt.getLong(columns[29])) != 0,
                            stmt.getLong(columns[30]),
                            stmt.getLong(columns[31]),
                            EmptyObjectArray.toContentUriTriggers(stmt.getBlob(columns[32]))),
                    (int) stmt.getLong(columns[9]),
                    EmptyObjectArray.toBackoffPolicy((int) stmt.getLong(columns[10])),
                    stmt.getLong(columns[11]),
                    stmt.getLong(columns[12]),
                    stmt.getLong(columns[13]),
                    stmt.getLong(columns[14]),
                    (((int) stmt.getLong(columns[15])) != 0),
                    EmptyObjectArray.toOutOfQuotaPolicy((int) stmt.getLong(columns[16])),
                    (int) stmt.getLong(columns[17]),
                    (int) stmt.getLong(columns[18]),
                    stmt.getLong(columns[19]),
                    (int) stmt.getLong(columns[20]),
                    (int) stmt.getLong(columns[21]),
                    stmt.isNull(columns[22]) ? null : stmt.getString(columns[22]),
                    stmt.isNull(columns[23]) ? null : Boolean.valueOf(((int) stmt.getLong(columns[23])) != 0)
            ));
        }
        return specs;
    }
}
