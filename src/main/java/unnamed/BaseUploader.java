package unnamed;

/**
 * Base of the measurement service's upload parts: each is built on the service and reaches the
 * measurement context through it (BaseHandle.appContext); it must be initialized before use and can be
 * cancelled, which onDestroy does.
 */
public abstract class BaseUploader extends AbstractSourceWrapper {
    public boolean initialized;
    public boolean cancelled;

    public BaseUploader(AppMeasurementImpl measurement) {
        super(measurement);
    }

    public final void initialize() {
        if (initialized) {
            StateChecks.fail("Can't initialize twice");
            return;
        }
        initialized = true;
    }

    public final void prepare() {
        if (!initialized) {
            StateChecks.fail("Not initialized");
        }
    }

    public final void ensureSession() {
        prepare();
    }

    public void cancel() {
        cancelled = true;
    }

    public void onDestroy() {
        cancel();
    }
}
