package unnamed;

/**
 * Memoizing supplier that calls its delegate at most once and caches the result. The shared
 * sentinel replaces the delegate once the value is stored, so later calls skip the lock, and the
 * delegate can be released after use. The delegate must be set before the first get.
 */
public final class MemoizingSupplier2 implements Supplier4 {
    // marks that the delegate has already been called and its value stored
    public static final ProfileCreationCallback sentinel = new ProfileCreationCallback((byte) 8);
    public volatile Supplier4 delegate;
    public Object value;

    @Override // unnamed.Supplier4
    public final Object get() {
        // Reads the volatile field once for the lock-free fast path.
        Supplier4 supplier4 = this.delegate;
        ProfileCreationCallback profileCreationCallback = sentinel;
        if (supplier4 != profileCreationCallback) {
            synchronized (this) {
                // Rechecked under the lock so that only one thread runs the delegate.
                if (this.delegate != profileCreationCallback) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    // The value is written before the volatile store of the sentinel, so a thread
                    // that later sees the sentinel also sees the value.
                    this.delegate = profileCreationCallback;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        // Before the first get this shows the delegate itself; afterwards it shows the cached
        // value.
        if (obj == sentinel) {
            obj = "<supplier that returned " + this.value + ">";
        }
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
