/*
 * A string-valued flag. parseValue returns the raw text unchanged, castValue checks the type, and
 * the default is fixed at construction. storeValue and fallbackValue share one cached value, which
 * starts as null.
 */
package unnamed;

public final class StringProperty extends FlagProvider {
    public final String defaultValue;
    /**
     * Volatile, so a value stored on one thread is seen by fallbackValue calls on other threads.
     */
    public volatile String cachedValue;

    public StringProperty(String key, ErrorDomain category, String defaultValue) {
        super(key, category);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object fallbackValue() {
        return this.cachedValue;
    }

    @Override
    public final void storeValue(Object value) {
        this.cachedValue = (String) value;
    }

    @Override
    public final Object defaultValue() {
        return this.defaultValue;
    }

    @Override
    public final Object parseValue(String value) {
        return value;
    }

    @Override
    public final Object castValue(Object value) {
        // Throws ClassCastException for any non-String value; null passes through.
        return (String)value;
    }

} // End of StringProperty
