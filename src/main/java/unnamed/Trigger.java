package unnamed;

/** The event that started a profiling session, as reported with a session's profiling information. */
public abstract class Trigger {
}
