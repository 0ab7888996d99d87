package unnamed;

/**
 * A merged holder class, picked by kind. Kind 20: the runtime extras a worker's parameters are built
 * with (WorkManager's WorkerParameters.RuntimeExtras), made empty by CrashFileStore's worker form;
 * nothing in the tree reads more of it than the kind.
 */
public final class ExtraParams {
    public final byte kind;

    public ExtraParams(byte kind) {
        this.kind = kind;
    }
}
