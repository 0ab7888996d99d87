/*
 * Singleton supplier whose constructor puts one new FeatureFlagHolder inside a LazyHolder2; get
 * casts and returns that holder's value, and touch just calls get on INSTANCE.
 */
package unnamed;

public final class ComponentHolder2 implements Supplier4 {
    public final LazyHolder2 scopeHolder;

    public static final ComponentHolder2 INSTANCE = new ComponentHolder2();

    public ComponentHolder2() {
        FeatureFlagHolder holder = new FeatureFlagHolder();
        this.scopeHolder = new LazyHolder2(holder);
    }

    public static void touch() {
        INSTANCE.get();
    }

    @Override
    public final FeatureFlagHolder get() {
        return (FeatureFlagHolder) this.scopeHolder.value;
    }
}
