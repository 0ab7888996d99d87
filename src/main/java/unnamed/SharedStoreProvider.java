/*
 * Singleton Supplier4 whose get returns the SharedStore held in a LazyHolder2. The store itself is
 * constructed along with the provider.
 */
package unnamed;

public final class SharedStoreProvider implements Supplier4 {
    public static final SharedStoreProvider INSTANCE = new SharedStoreProvider();
    public final LazyHolder2 store$delegate = new LazyHolder2(new SharedStore());

    public SharedStoreProvider() {
    }

    @Override
    public final Object get() {
        return (SharedStore) this.store$delegate.value;
    }
}
