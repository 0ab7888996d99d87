/*
 * Shared supplier whose get returns the SingletonFactory held in a LazyHolder2 that the
 * constructor builds once.
 */
package unnamed;

public final class SingletonSupplier implements Supplier4 {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final LazyHolder2 provider;

    public SingletonSupplier() {
        SingletonFactory singletonFactory = new SingletonFactory();
        this.provider = new LazyHolder2(singletonFactory);
    }

    public static void clearState() {
        SingletonFactory singletonFactory = (SingletonFactory) INSTANCE.provider.value;
    }

    @Override // unnamed.Supplier4
    public final Object get() {
        // Returns whatever value the holder exposes, cast to SingletonFactory.
        return (SingletonFactory) this.provider.value;
    }
}
