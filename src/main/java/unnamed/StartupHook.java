package unnamed;

/** A piece a component set hands out to be started once the app is up. */
public interface StartupHook {
    void scheduleCleanup();
}
