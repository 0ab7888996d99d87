/*
 * Boolean flag built on FlagProvider. storeValue writes a volatile cached value and fallbackValue
 * reads it back, while defaultValue boxes the constructor's default.
 */
package unnamed;

public final class BooleanFlag extends FlagProvider {
    public volatile boolean value;
    
    public final boolean defaultValue;

    @Override
    public final Object fallbackValue() {
        return this.value;
    }

    public BooleanFlag(String prefKey, ErrorDomain domain, boolean defaultValue) {
        super(prefKey, domain);
        this.defaultValue = defaultValue;
    }

    @Override
    public final void storeValue(Object value) {
        // The cast and the unboxing mean a non-Boolean or a null value throws here.
        this.value = (Boolean) value;
    }

    @Override
    public final Object defaultValue() {
        return Boolean.valueOf(this.defaultValue);
    }
}
