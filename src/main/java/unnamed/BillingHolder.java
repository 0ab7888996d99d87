package unnamed;

/**
 * Holds a client and the job working for it. The job is cancelled at most once, guarded by the
 * cancelled flag.
 */
public final class BillingHolder {
    public Object client;
    public Object job;
    public boolean cancelled;
}
