/*
 * Maps one input to one output as a Kotlin Function1, with the branch fixed by the opcode given at
 * construction. The branches fall into groups: casts that return Unit, steps over a Statement
 * cursor, conversions between value types such as FloatVector1D, Dp, PointF2, Rect2 and
 * AnimationVector4D, and workspec queries that read rows into WorkSpec objects. Several
 * conversions pack two 32-bit values into one long, with x in the upper half and y in the lower
 * half. Each statement opened in a database branch is closed in a finally block, and any exception
 * raised in invoke reaches the caller unwrapped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class OperationFunction implements Function1 {
    /**
     * Selects the switch branch in invoke; any value outside 0x0 to 0x1c, negative bytes included,
     * runs the default query.
     */
    public final byte opcode;
    public OperationFunction(byte id) {
        opcode = id;
    }
    @Override
    public final Object invoke(Object input){
        try {
            switch (opcode) {
                // Opcodes 0x0 to 0x4 do nothing beyond the cast, which throws ClassCastException
                // for input of another type, and return Unit.
                case 0x0:
                    NoOpArgument argument = (NoOpArgument) input;
                    return Unit.INSTANCE;
                case 0x1:
                    List list = (List) input;
                    return Unit.INSTANCE;
                case 0x2:
                    NoOpPayload payload = (NoOpPayload) input;
                    return Unit.INSTANCE;
                case 0x3:
                    List list2 = (List) input;
                    return Unit.INSTANCE;
                case 0x4:
                    NoOpPayload payload2 = (NoOpPayload) input;
                    return Unit.INSTANCE;
                // Advances the statement by one row and returns the boolean from step; no column
                // is read.
                case 0x5:
                    Statement s = (Statement) input;
                    return Boolean.valueOf(s.step());
                // Collects column 0 of every remaining row, narrowing each long to int, so
                // 4294967297 becomes 1; the values keep row order, and a cursor with no rows left
                // gives an empty list.
                case 0x6:
                    Statement s2 = (Statement) input;
                    List values = CollectionsKt.createListBuilder();
                    while (s2.step()) {
                        values.add((int) s2.getLong(0));
                    }
                    return CollectionsKt.build(values);
                // 0x7 and 0x8 wrap a number as a FloatVector1D; the Integer is widened to float,
                // so values above 2^24 may not keep every digit.
                case 0x7:
                    return new FloatVector1D(((Float) input).floatValue());
                case 0x8:
                    return new FloatVector1D(((Integer) input).intValue());
                // The int cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
                case 0x9:
                    return Integer.valueOf((int) ((FloatVector1D) input).value);
                // 0xa and 0xb move the Dp value into and out of a FloatVector1D unchanged, each
                // the inverse of the other.
                case 0xa:
                    return new FloatVector1D(((Dp) input).value);
                case 0xb:
                    return new Dp(((FloatVector1D) input).value);
                // The upper 32 bits hold the raw bits of x and the lower 32 those of y; casting
                // the masked low half to int gives the y bits back exactly.
                case 0xc:
                    return new PointF2(Float.intBitsToFloat((int) (((PackedDpOffset) input).packed >> 32)),
                            Float.intBitsToFloat((int) (((PackedDpOffset) input).packed & 0xffffffffL)));
                case 0xd:
                    PointF2 point = (PointF2) input;
                    float x = point.x;
                    float y = point.y;
                    // The mask on y stops a negative float's sign bit from spreading through the
                    // upper 32 bits and overwriting x; raw bits keep NaN payloads, so 0xc on this
                    // result returns the same bits.
                    return new PackedDpOffset((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
                // 0xe to 0x11 use the same two-float layout as 0xc and 0xd, for PackedSize3 and
                // PackedOffset.
                case 0xe:
                    return new PointF2(Float.intBitsToFloat((int) (((PackedSize3) input).packedValue >> 32)),
                            Float.intBitsToFloat((int) (((PackedSize3) input).packedValue & 0xffffffffL)));
                case 0xf:
                    PointF2 point2 = (PointF2) input;
                    float x2 = point2.x;
                    float y2 = point2.y;
                    return new PackedSize3((long) Float.floatToRawIntBits(x2) << 32 | Float.floatToRawIntBits(y2) & 0xffffffffL);
                case 0x10:
                    return new PointF2(Float.intBitsToFloat((int) (((PackedOffset) input).packedValue >> 32)),
                            Float.intBitsToFloat((int) (((PackedOffset) input).packedValue & 0xffffffffL)));
                case 0x11:
                    PointF2 point3 = (PointF2) input;
                    float x3 = point3.x;
                    float y3 = point3.y;
                    return new PackedOffset((long) Float.floatToRawIntBits(x3) << 32 | Float.floatToRawIntBits(y3) & 0xffffffffL);
                case 0x12:
                    // Here the halves are signed ints, not float bits: the arithmetic shift keeps
                    // x's sign, the low half reinterpreted as int gives y, and both are widened to
                    // float for PointF2.
                    return new PointF2((int) (((PackedPoint) input).packed >> 32), (int) (((PackedPoint) input).packed & 0xffffffffL));
                case 0x13:
                    PointF2 point4 = (PointF2) input;
                    // Math.round rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
                    int x4 = Math.round(point4.x);
                    int y4 = Math.round(point4.y);
                    // With x 3 and y -2 the packed value is 0x00000003FFFFFFFE; without the mask,
                    // -2 would extend to 0xFFFFFFFFFFFFFFFE and the OR would erase x.
                    return new PackedPoint((long) x4 << 32 | y4 & 0xffffffffL);
                case 0x14:
                    // Reads a PackedSize2 with the same signed-int layout as 0x12.
                    return new PointF2((int) (((PackedSize2) input).packed >> 32), (int) (((PackedSize2) input).packed & 0xffffffffL));
                case 0x15:
                    PointF2 point5 = (PointF2) input;
                    // Each coordinate is rounded and then clamped to at least 0, so (-1.6, 2.4)
                    // packs as (0, 2).
                    int max = Math.max(Math.round(point5.x), 0);
                    return new PackedSize2((long) max << 32 | Math.max(Math.round(point5.y), 0) & 0xffffffffL);
                case 0x16:
                    // 0x16 and 0x17 copy the four edges to and from an AnimationVector4D in the
                    // order left, top, right, bottom as v1 to v4.
                    return new AnimationVector4D(((Rect2) input).left, ((Rect2) input).top, ((Rect2) input).right, ((Rect2) input).bottom);
                case 0x17:
                    return new Rect2(((AnimationVector4D) input).v1, ((AnimationVector4D) input).v2, ((AnimationVector4D) input).v3, ((AnimationVector4D) input).v4);
                case 0x18:
                    // Unwraps a FloatVector1D back to a boxed Float, the inverse of 0x7.
                    return Float.valueOf(((FloatVector1D) input).value);
                case 0x19:
                    ((FlagSet) input).newFlag = true;
                    return Unit.INSTANCE;
                case 0x1a:
                    return ((ViewHolderState) input).state;
                case 0x1b:
                    // Deletes every WorkProgress row; step runs the statement and the finally
                    // block closes it even when step throws.
                    Statement statement = ((Database) input).query("DELETE FROM WorkProgress");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                case 0x1c: {
                    // Returns rows with state 0 and schedule_requested_at -1, oldest
                    // last_enqueue_time first. The LIMIT is the bound cap minus the count of rows
                    // with schedule_requested_at not -1, no content URI triggers and state outside
                    // 2, 3 and 5, clamped at 0.
                    Statement stmt = ((Database) input).query(
                            "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))"
                    );
                    try {
                        // Binds the cap to 20: with 15 such counted rows at most 5 rows return,
                        // and with 25 the limit is MAX(-5, 0), so none return.
                        stmt.bindLong(1, 20L);
                        // Each column position is looked up once by name before the loop; the
                        // reads below index this array by position in the list, so this order and
                        // the indexes in the WorkSpec call must change together.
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
                        // Builds one WorkSpec per row, so an empty result gives an empty list.
                        while (stmt.step()) {
                            androidx.work.Data defaultData = androidx.work.Data.EMPTY;
                            // Constraints reads columns 24 to 32, with the network request blob at
                            // 25 passed ahead of the network type at 24; integer flags become
                            // booleans by comparing with 0, so any nonzero value is true. Columns
                            // 22 and 23 are checked for SQL NULL first and give null in place of a
                            // string or Boolean.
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
                        // The finally block closes the statement before the list reaches the
                        // caller; the WorkSpec objects already hold their values.
                        return specs;
                    } finally {
                        stmt.close();
                    }
                }
                // Any other opcode reads all rows with state 1, using the same column lookup and
                // WorkSpec mapping as 0x1c but with no limit or bound parameter.
                default: {
                    Statement stmt = ((Database) input).query("SELECT * FROM workspec WHERE state=1");
                    try {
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
                            androidx.work.Data defaultData = androidx.work.Data.EMPTY;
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
                    } finally {
                        stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw in front lets the compiler treat this
            // branch as ending, and the caught Throwable, ClassCastException included, reaches the
            // caller as it was.
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked exceptions from the statement calls pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail, and the Throwable is thrown
        // without a checked-exception declaration.
        throw (T) thrown;
    }

}
