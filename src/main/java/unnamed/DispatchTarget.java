package unnamed;

/**
 * The callback DispatchTask2 kind 0 reports the billing override future to: on success the task
 * itself logs the override on billing and hands it to consumer, or runs callback when there is
 * none; a failed lookup goes to setException, which carries on without an override.
 */
public final class DispatchTarget {
    public final Object billing;
    public final byte kind;
    public final Object consumer;
    public final Object callback;

    public DispatchTarget(Object billing, int kind, Object consumer, Object callback) {
        this.billing = billing;
        this.kind = (byte) kind;
        this.consumer = consumer;
        this.callback = callback;
    }

    /** The override could not be read: logged, then the request goes on as if none were set. */
    public void setException(Throwable failure) {
        BillingLog.verbose("BillingClient", "An error occurred while retrieving billing override: " + failure);
        ((Runnable) this.callback).run();
    }
}
