package unnamed;

/**
 * Run once from a class initializer (TimestampedValue2): marks its module (kind) as initialized.
 */
public final class ModuleInitializer implements Runnable {
    public static volatile int initializedKinds;
    public final byte kind;

    public ModuleInitializer(byte kind) {
        this.kind = kind;
    }

    public static boolean isInitialized(byte kind) {
        return (initializedKinds & (1 << kind)) != 0;
    }

    @Override
    public final void run() {
        synchronized (ModuleInitializer.class) {
            initializedKinds |= 1 << this.kind;
        }
    }
}
