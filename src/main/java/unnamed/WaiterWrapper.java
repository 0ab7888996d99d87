/*
 * Holds a StatusCallback2 reference; toString shows it wrapped in WaiterEB(...) text.
 */
package unnamed;

public final class WaiterWrapper {
    public final StatusCallback2 waiter;

    public WaiterWrapper(StatusCallback2 waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
