package unnamed;

/** Told to go away when PendingWorkRunnable kind 17 runs, through the static form. */
public interface StateGuard {
    void goAway();

    static void goAway(StateGuard guard) {
        guard.goAway();
    }
}
