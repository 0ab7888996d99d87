/*
 * Wraps a CachedValue, built in the constructor, in a LazyHolder2; get returns that holder's
 * value, and INSTANCE is one shared supplier.
 */
package unnamed;

public final class CachedValueSupplier implements Supplier4 {
    public static final CachedValueSupplier INSTANCE = new CachedValueSupplier();
    public final LazyHolder2 holder;

    public CachedValueSupplier() {
        CachedValue cachedValue = new CachedValue();
        this.holder = new LazyHolder2(cachedValue);
    }

    @Override
    public final Object get() {
        return (CachedValue) this.holder.value;
    }
}
