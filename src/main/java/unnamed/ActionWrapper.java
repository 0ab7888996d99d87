package unnamed;

/**
 * The work manager's preferences (last cancel-all time, reschedule flag), kept in its database.
 */
public final class ActionWrapper {
    public final WorkDatabase workDatabase;

    public ActionWrapper(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
