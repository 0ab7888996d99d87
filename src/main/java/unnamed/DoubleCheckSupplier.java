/*
 * Computes a value once from a wrapped supplier using double-checked locking, then drops the
 * supplier reference.
 */
package unnamed;

public final class DoubleCheckSupplier implements TaskHandler {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile TaskHandler provider;

    public DoubleCheckSupplier(TaskHandler supplier) {
        this.instance = UNINITIALIZED;
        this.provider = supplier;
    }

    @Override
    public final Object get() {
        Object instance = this.instance;
        Object ref = UNINITIALIZED;
        // The unlocked read skips locking after initialization; the re-read under the lock stops
        // two threads from both calling the provider. The sentinel lets a null result be cached
        // too.
        if (instance == ref) {
            synchronized (this) {
                instance = this.instance;
                if (instance == ref) {
                    instance = provider.get();
                    this.instance = instance;
                    this.provider = null;
                }
            }
        }
        return instance;
    }
}
