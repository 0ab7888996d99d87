package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A function with two modes, picked by the constructor. Mode 0, built from a PlaybackStateMachine
 * and a position, sets the position to the flow's packed point minus that value and then invokes
 * the machine's dispatcher. Mode 1, built from a time and an id, updates schedule_requested_at for
 * that workspec id and returns the changed-row count.
 */
public final class ScheduleRequestUpdater implements Function1 {

    public final byte mode;
    public final long value;
    public final Object target;

    public ScheduleRequestUpdater(long scheduledAt, String id) {
        this.mode = 1;
        this.value = scheduledAt;
        this.target = id;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Object target = this.target;
        long newPosition = this.value;
        // Only modes 0 and 1 are ever set, so default covers mode 1.
        switch (mode) {
            case 0:
                PlaybackStateMachine stateMachine = (PlaybackStateMachine) target;
                stateMachine.setPosition(PackedPoint.minusPacked(((PackedPoint) ((FlowOps) obj).getValue()).packed, newPosition));
                stateMachine.dispatcher.invoke();
                return Unit.INSTANCE;
            default:
                String id = (String) target;
                Database db = (Database) obj;
                db.getClass();
                String updateSql = "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
                Statement statement = db.prepare(updateSql);
                int changes;
                try {
                    // Indexes are 1-based and follow the order of the two ? placeholders.
                    statement.bindLong(1, newPosition);
                    statement.bindText(2, id);
                    statement.step();
                    changes = JobFactory.getChangeCount(db);
                } finally {
                    statement.close();
                }
                // Returned boxed as an Integer, which DatabaseHelper.deleteLong unboxes as a
                // Number.
                return changes;
        }
    }

    public ScheduleRequestUpdater(PlaybackStateMachine stateMachine, long newPosition) {
        mode = 0;
        this.target = stateMachine;
        this.value = newPosition;
    }
}
