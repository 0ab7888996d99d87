/*
 * Singleton supplier whose get returns the MeasurementFlags3 instance held in a LazyHolder2, cast
 * from its value field.
 */
package unnamed;

public final class ConfigProvider4 implements Supplier4 {
    public static final ConfigProvider4 INSTANCE = new ConfigProvider4();
    public final LazyHolder2 lazyConfig;

    public ConfigProvider4() {
        MeasurementFlags3 flags = new MeasurementFlags3();
        this.lazyConfig = new LazyHolder2(flags);
    }

    @Override
    public final Object get() {
        return (MeasurementFlags3) this.lazyConfig.value;
    }
}
