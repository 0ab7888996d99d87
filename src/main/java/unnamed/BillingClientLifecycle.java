package unnamed;

/**
 * A source that a single observer subscribes to: MultiTypeObserver's resume mode subscribes its
 * fallback observer to the one its task holds.
 */
public interface BillingClientLifecycle {
    void addListener(ResultCallback10 observer);
}
