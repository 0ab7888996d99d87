/*
 * Reads SchedulerFactory.INSTANCE into a static field once, when the class loads. A null value
 * throws NullPointerException, and any failure is passed to Errors.propagate.
 */
package unnamed;

public abstract class SchedulerHolder2 {
    public static final Handle scheduler;

    static {
        Handle created;
        try {
            created = SchedulerFactory.INSTANCE;
            if (created == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable throwable) {
            Errors.propagate(throwable);
            throw null;
        }
        scheduler = created;
    }
}
