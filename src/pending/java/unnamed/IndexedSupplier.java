/*
 * StateSource whose get picks its result by index: new objects for 0, 1 and 3, a fixed host string
 * for 2, the two HandleDefaults handles for 4 and 5 after a non-null check, the current
 * SchedulerHolder2 scheduler for 6, and a new PurchaseVerificationLogger for any other value.
 */
package unnamed;

public final class IndexedSupplier implements StateSource {
    public final byte index;

    public IndexedSupplier() {
        // The no-argument form always selects 3, so get returns a new InAppMessageFactory on each
        // call.
        this.index = (byte) 3;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new ProvidedComponent();
            case 1:
                return new PurchaseVerificationLogger((byte) 20);
            case 2:
                return "firebaseinappmessaging.googleapis.com";
            case 3:
                return new InAppMessageFactory();
            case 4:
                Handle from = HandleDefaults.PRIMARY;
                EmptyObjectArrays.requireNonNullValue(from);
                return from;
            case 5:
                Handle from2 = HandleDefaults.SECONDARY;
                EmptyObjectArrays.requireNonNullValue(from2);
                return from2;
            case 6:
                Handle delayedScheduler = SchedulerHolder2.scheduler;
                // A missing scheduler is reported to Logger2 and null is returned.
                if (delayedScheduler == null) {
                    Logger2.reportNull("scheduler == null");
                    delayedScheduler = null;
                }
                return delayedScheduler;
            default:
                return new PurchaseVerificationLogger((byte) 20);
        }
    }

    public IndexedSupplier(Object param, byte value) {
        this.index = value;
    }
}
