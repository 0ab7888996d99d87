/*
 * Shared supplier that builds one SyncErrorCodes when the class loads, wraps it in a LazyHolder2,
 * and returns the holder's value from get.
 */
package unnamed;

public final class SyncErrorCodesSupplier implements Supplier4 {
    public final LazyHolder2 lazyValue;
    public static final SyncErrorCodesSupplier INSTANCE;

    public SyncErrorCodesSupplier() {
        SyncErrorCodes codes = new SyncErrorCodes();
        this.lazyValue = new LazyHolder2(codes);
    }

    static {
        INSTANCE = new SyncErrorCodesSupplier();
    }

    @Override
    public final Object get() {
        return (SyncErrorCodes) this.lazyValue.value;
    }
}
