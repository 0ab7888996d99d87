/*
 * Guava Supplier exposed as a single shared instance. It returns a FeatureFlags3 created once and
 * held in a LazyHolder2.
 */
package unnamed;

public final class LazySingleton
implements com.google.common.base.Supplier
{
    public static final LazySingleton instance;
    public final LazyHolder2 lazyValue;

    static {
        instance = new LazySingleton();
    }

    public LazySingleton() {
        this.lazyValue = new LazyHolder2(new FeatureFlags3());
    }

    @Override
    public final Object get() {
        // Reads the holder's value field directly and casts it.
        return (FeatureFlags3) this.lazyValue.value;
    }
}
