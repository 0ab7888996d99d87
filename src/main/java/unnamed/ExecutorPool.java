package unnamed;

/** The call option telling which kind of stub (TaskMode: blocking, future or async) made a call. */
public final class ExecutorPool {
    public static final NamedValue defaultPool = new NamedValue("stub type");
}
