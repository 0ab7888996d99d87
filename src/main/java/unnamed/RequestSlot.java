package unnamed;

/**
 * Holds the request currently in flight for a target. Readers and writers synchronize on the slot,
 * and a request clears it only while it is still the current one.
 */
public final class RequestSlot {
    public Object current;
}
