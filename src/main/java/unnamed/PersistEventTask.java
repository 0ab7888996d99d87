package unnamed;

/** Writes one crash event to its session's files (on the disk-write worker). */
public final class PersistEventTask implements Runnable {
    public final CrashlyticsController controller;
    public final CrashEvent event;
    public final EventMetadata metadata;
    public final boolean isCrash;

    public PersistEventTask(CrashlyticsController controller, CrashEvent event, EventMetadata metadata, boolean isCrash) {
        this.controller = controller;
        this.event = event;
        this.metadata = metadata;
        this.isCrash = isCrash;
    }

    @Override
    public final void run() {
        this.controller.reportStore.recordEvent(this.event, this.metadata.getSessionId(), this.isCrash);
    }
}
