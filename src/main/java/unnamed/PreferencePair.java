package unnamed;

/** One preference as a key and the value stored under it (what a preferences state is built from). */
public final class PreferencePair {
    public final SettingKey key;
    public final Object value;

    public PreferencePair(SettingKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
