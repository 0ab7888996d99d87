/*
 * Runs single-statement database operations. Each method checks its string argument for null,
 * builds a query object from its arguments and passes it to ExecutorHelper.performBlocking on the
 * held driver. Reads pass the flags true, false and cast the result to WorkInfoState or WorkSpec.
 * Writes pass false, true.
 */
package unnamed;

public final class DatabaseHelper {

    public final DatabaseDriver database;
    public final ByteBuffer3 buffer;

    public DatabaseHelper(DatabaseDriver database) {
        this.database = database;
        this.buffer = new ByteBuffer3((byte) 4);
    }

    public final void updateInt(int i, String str) {
        str.getClass();
        ResetScheduleOverrideQuery s = new ResetScheduleOverrideQuery(str, i);
        // Blocks the calling thread until the update has run.
        ExecutorHelper.performBlocking(this.database, false, true, s);
    }


    public final void updateLong(long time, String sql) {
        sql.getClass();
        TimedLambda s = new TimedLambda(sql, time, (byte) 2);
        ExecutorHelper.performBlocking(this.database, false, true, s);
    }

    public final WorkInfoState selectByKey(String key) {
        key.getClass();
        // StatementFactory takes the key plus a byte that picks its query, 6 here and 5 in
        // selectRow.
        StatementFactory statement = new StatementFactory(key, (byte) 6);
        return (WorkInfoState) ExecutorHelper.performBlocking(this.database, true, false, statement);
    }

    public final void updateWith(WorkInfoState data, String key) {
        key.getClass();
        // performBlocking returns a Number here; it is unboxed and the value is dropped.
        TaskInvoker2 task = new TaskInvoker2(data, key, (byte) 27);
        ((Number) ExecutorHelper.performBlocking(this.database, false, true, task)).intValue();
    }

    public final WorkSpec selectRow(String key) {
        key.getClass();
        StatementFactory statement = new StatementFactory(key, (byte) 5);
        return (WorkSpec) ExecutorHelper.performBlocking(this.database, true, false, statement);
    }

    public final void deleteInt(int id, String key) {
        key.getClass();
        IntRowWriter writer = new IntRowWriter(id, key);
        ExecutorHelper.performBlocking(this.database, false, true, writer);
    }

    public final void deleteLong(long time, String sql) {
        sql.getClass();
        // With a long and a String, ScheduleRequestUpdater sets schedule_requested_at to time for
        // the row whose id is sql and returns the change count.
        ScheduleRequestUpdater updater = new ScheduleRequestUpdater(time, sql);
        ((Number) ExecutorHelper.performBlocking(this.database, false, true, updater)).intValue();
    }
}
