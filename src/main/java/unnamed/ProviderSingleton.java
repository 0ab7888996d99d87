/*
 * Singleton Supplier created when the class loads. get returns the value held by a LazyHolder2
 * that was built around a new MeasurementFlags.
 */
package unnamed;

public final class ProviderSingleton implements Supplier4 {

    public static final ProviderSingleton INSTANCE;
    public final LazyHolder2 holder;

    public ProviderSingleton() {
        MeasurementFlags factory = new MeasurementFlags();
        this.holder = new LazyHolder2(factory);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the holder's value is not a MeasurementFlags.
        return (MeasurementFlags) this.holder.value;
    }

    static {
        INSTANCE = new ProviderSingleton();
    }
}
