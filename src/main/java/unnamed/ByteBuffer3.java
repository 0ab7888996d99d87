package unnamed;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.impl.model.WorkTypeConverters;

/**
 * The insert adapter of a work database DAO (Room's entity insert adapter): insert prepares the
 * kind's INSERT on the connection, binds the entity's values as parameters, runs it and closes the
 * statement. Kinds: 1 a preference (Preference2), 2 a work tag (StringPair: tag, work spec id),
 * 3 a work name (StringPair: name, work spec id), 4 a work spec (WorkSpec), 5 a system id info
 * (SystemIdInfo), 6 a dependency (StringPair5: work spec id, prerequisite id).
 */
public final class ByteBuffer3 {
    public final byte kind;

    public ByteBuffer3(byte kind) {
        this.kind = kind;
    }

    public final String createQuery() {
        switch (this.kind) {
            case 1:
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            case 6:
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `WorkSpec` (`id`,`state`,`worker_class_name`,`input_merger_class_name`,"
                        + "`input`,`output`,`initial_delay`,`interval_duration`,`flex_duration`,`run_attempt_count`,"
                        + "`backoff_policy`,`backoff_delay_duration`,`last_enqueue_time`,`minimum_retention_duration`,"
                        + "`schedule_requested_at`,`run_in_foreground`,`out_of_quota_policy`,`generation`,"
                        + "`next_schedule_time_override`,`stop_reason`,`trace_tag`,`backoff_on_system_interruptions`,"
                        + "`required_network_type`,`required_network_request`,`requires_charging`,`requires_device_idle`,"
                        + "`requires_battery_not_low`,`requires_storage_not_low`,`trigger_content_update_delay`,"
                        + "`trigger_max_content_delay`,`content_uri_triggers`) "
                        + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /** Binds the entity's values to the statement's parameters (1-based). */
    public final void bind(Statement statement, Object entity) {
        switch (this.kind) {
            case 1: {
                Preference2 preference = (Preference2) entity;
                statement.bindText(1, preference.key);
                if (preference.value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, preference.value.longValue());
                }
                return;
            }
            case 5: {
                SystemIdInfo info = (SystemIdInfo) entity;
                statement.bindText(1, info.workSpecId);
                statement.bindLong(2, info.generation);
                statement.bindLong(3, info.systemId);
                return;
            }
            case 2:
            case 3: {
                StringPair workName = (StringPair) entity;
                statement.bindText(1, workName.first);
                statement.bindText(2, workName.second);
                return;
            }
            case 6: {
                StringPair5 dependency = (StringPair5) entity;
                statement.bindText(1, dependency.first);
                statement.bindText(2, dependency.second);
                return;
            }
            default: {
                WorkSpec spec = (WorkSpec) entity;
                statement.bindText(1, spec.workSpecId);
                statement.bindLong(2, unnamed.WorkTypeConverters.stateToInt(spec.state));
                statement.bindText(3, spec.workerClassName);
                statement.bindText(4, spec.inputMergerClassName);
                statement.bindBlob(Data.toByteArrayInternalV1(spec.input), 5);
                statement.bindBlob(Data.toByteArrayInternalV1(spec.output), 6);
                statement.bindLong(7, spec.initialDelay);
                statement.bindLong(8, spec.intervalDuration);
                statement.bindLong(9, spec.flexDuration);
                statement.bindLong(10, spec.runAttemptCount);
                statement.bindLong(11, WorkTypeConverters.backoffPolicyToInt(spec.backoffPolicy));
                statement.bindLong(12, spec.backoffDelayDuration);
                statement.bindLong(13, spec.lastEnqueueTime);
                statement.bindLong(14, spec.minimumRetentionDuration);
                statement.bindLong(15, spec.scheduleRequestedAt);
                statement.bindLong(16, spec.expedited ? 1L : 0L);
                statement.bindLong(17, WorkTypeConverters.outOfQuotaPolicyToInt(spec.outOfQuotaPolicy));
                statement.bindLong(18, spec.generation);
                statement.bindLong(19, spec.nextScheduleTimeOverride);
                statement.bindLong(20, spec.stopReason);
                if (spec.traceTag == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, spec.traceTag);
                }
                if (spec.forceRunnable == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, spec.forceRunnable.booleanValue() ? 1L : 0L);
                }
                Constraints constraints = spec.constraints;
                statement.bindLong(23, WorkTypeConverters.networkTypeToInt(constraints.getRequiredNetworkType()));
                statement.bindBlob(WorkTypeConverters.fromNetworkRequest$work_runtime(
                        constraints.getRequiredNetworkRequestCompat$work_runtime()), 24);
                statement.bindLong(25, constraints.requiresCharging() ? 1L : 0L);
                statement.bindLong(26, constraints.requiresDeviceIdle() ? 1L : 0L);
                statement.bindLong(27, constraints.requiresBatteryNotLow() ? 1L : 0L);
                statement.bindLong(28, constraints.requiresStorageNotLow() ? 1L : 0L);
                statement.bindLong(29, constraints.getContentTriggerUpdateDelayMillis());
                statement.bindLong(30, constraints.getContentTriggerMaxDelayMillis());
                statement.bindBlob(WorkTypeConverters.setOfTriggersToByteArray(constraints.getContentUriTriggers()), 31);
                return;
            }
        }
    }

    /** Inserts one entity on the connection. */
    public final void insert(Database connection, Object entity) {
        if (entity == null) {
            return;
        }
        Statement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
