/*
 * Each instance's get returns the value of the LazyHolder2 that its constructor builds around a
 * new CacheKeys, and INSTANCE holds one shared instance.
 */
package unnamed;

public final class SharedStateSupplier2 implements Supplier4 {
    public static final SharedStateSupplier2 INSTANCE;
    public final LazyHolder2 holder;

    @Override
    public final Object get() {
        return this.holder.value;
    }

    static {
        INSTANCE = new SharedStateSupplier2();
    }

    public SharedStateSupplier2() {
        CacheKeys supplier;
        supplier = new CacheKeys();
        this.holder = new LazyHolder2(supplier);
    }
}
