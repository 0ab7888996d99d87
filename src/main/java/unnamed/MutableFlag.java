package unnamed;

/**
 * A value shared between threads (an atomic reference box): value is read and written as a whole.
 * job is the handle a cancellable holder keeps beside it.
 */
public final class MutableFlag<T> {
    public volatile T value;
    public Object job;

    public MutableFlag(T value) {
        this.value = value;
    }

    /** Sets value to update only while it still equals expect; true when it was set. */
    public final synchronized boolean compareAndSet(T expect, T update) {
        if (value != expect) {
            return false;
        }
        value = update;
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
