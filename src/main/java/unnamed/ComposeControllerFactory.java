package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The work database's statements that take no argument, run on the connection that
 * ExecutorHelper.performBlocking hands them (a Database), picked by kind: 1 whether any work spec
 * is unfinished (not succeeded, failed or cancelled), 3 clears every unfinished spec's
 * schedule-requested time so it is scheduled again (returns the changed row count).
 */
public final class ComposeControllerFactory implements Function1 {
    public final byte kind;

    public ComposeControllerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        Database db = (Database) input;
        if (this.kind == 3) {
            Statement stmt = db.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
            try {
                stmt.step();
                return Integer.valueOf(JobFactory.getChangeCount(db));
            } finally {
                stmt.close();
            }
        }
        Statement stmt = db.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1");
        try {
            // No row reads as false.
            return Boolean.valueOf(stmt.step() && stmt.getLong(0) != 0);
        } finally {
            stmt.close();
        }
    }
}
