/*
 * Supplies MeasurementServiceFlags through one shared instance. The constructor wraps a new flags
 * object in a LazyHolder2, and get returns the holder's value field cast to
 * MeasurementServiceFlags.
 */
package unnamed;

public final class SingletonProvider implements Supplier4 {
    public static final SingletonProvider instance = new SingletonProvider();

    public final LazyHolder2 lazyValue;

    public SingletonProvider() {
        MeasurementServiceFlags flags = new MeasurementServiceFlags();
        lazyValue = new LazyHolder2(flags);
    }

    @Override
    public final Object get() {
        return (MeasurementServiceFlags) lazyValue.value;
    }
}
