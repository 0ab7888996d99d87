package unnamed;

public abstract class ConstraintTrackers {
    public static final int TAG;

    public static final ErrorReportingCallback launchConstraintTracking(ConnectivityObserverList observers, WorkSpec spec, CloseableRef taskExecutor, PairConsumer listener) {
        // Tracking runs as a coroutine on the scope taken from taskExecutor; the returned handle
        // belongs to that launch.
        return CoroutineBuilders.launch(ScopeFactory.from(taskExecutor), null, null, new ActionCoroutine(observers, spec, listener, null, (byte) 28), 3);
    }

    static {
        TAG = 0;
        ValueUtils.tag("WorkConstraintsTracker");
    }
}
