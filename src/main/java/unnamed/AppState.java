package unnamed;

/** The app section of a crash event (CrashEvent.app): execution, keys, process details; AppStateValue holds the values. */
public abstract class AppState {
}
