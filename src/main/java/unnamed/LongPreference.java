/*
 * Supplies a long-typed flag to FlagProvider: parseValue turns raw text into a Long, storeValue
 * keeps it in a volatile field, fallbackValue reads that field back, and defaultValue boxes the
 * constructor's default.
 */
package unnamed;

public final class LongPreference extends FlagProvider {
    public final long defaultValue;
    /**
     * Volatile so a value stored on one thread is seen by readers on others; it reads 0 until
     * storeValue runs.
     */
    public volatile long value;

    public LongPreference(String name, ErrorDomain remote, long defaultValue) {
        super(name, remote);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object defaultValue() {
        return Long.valueOf(this.defaultValue);
    }

    @Override
    public final void storeValue(Object preference) {
        // Unboxes the argument, so a non-Long throws ClassCastException and null throws
        // NullPointerException.
        this.value = (Long) preference;
    }

    @Override
    public final Object parseValue(String raw) {
        // Long.parseLong throws NumberFormatException on text that is not a decimal long, such as
        // "1.5".
        return Long.valueOf(Long.parseLong(raw));
    }

    @Override
    public final Object fallbackValue() {
        return Long.valueOf(this.value);
    }

    @Override
    public final Object castValue(Object value) {
        return (Long) value;
    }
}
