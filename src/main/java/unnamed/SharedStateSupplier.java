/*
 * Supplier that wraps a new SgtmFlags in a LazyHolder2 when constructed; get returns the holder's
 * value cast to SgtmFlags.
 */
package unnamed;

public final class SharedStateSupplier implements Supplier4 {

    public static final SharedStateSupplier INSTANCE = new SharedStateSupplier();
    public final LazyHolder2 holder;

    public SharedStateSupplier() {
        SgtmFlags sgtmFlags = new SgtmFlags();
        this.holder = new LazyHolder2(sgtmFlags);
    }

    @Override
    public final Object get() {
        return (SgtmFlags) this.holder.value;
    }
}
