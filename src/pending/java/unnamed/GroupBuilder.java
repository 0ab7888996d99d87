package unnamed;

/** The Crashlytics workers a session's metadata writes go to: executor runs them one at a time. */
public final class GroupBuilder {
    public final Object executor;

    public GroupBuilder(SerialExecutor executor) {
        this.executor = executor;
    }
}
