package unnamed;

/**
 * One measurement setting: its name and default, and the value in force (the default until a
 * fetched value is set).
 */
public final class ConfigKey {
    public final String name;
    public final Object defaultValue;
    private volatile Object value;

    public ConfigKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    /**
     * The given value when there is one, else the value in force.
     */
    public final Object get(Object given) {
        return given != null ? given : value;
    }

    public final Object getValue(Object given) {
        return get(given);
    }

    public final void set(Object newValue) {
        value = newValue != null ? newValue : defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
