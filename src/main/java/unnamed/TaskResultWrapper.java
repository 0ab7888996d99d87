package unnamed;

/**
 * The trusted-time client a caller gets once the shared time-signal supplier is ready: it keeps
 * that supplier, whose manager counts it among the supplier's users.
 */
public final class TaskResultWrapper {
    public final ShareableTimeSignalSupplier supplier;

    public TaskResultWrapper(ShareableTimeSignalSupplier supplier) {
        this.supplier = supplier;
    }
}
